package app.ui;

/** One element of a composition's recorded structure: a group, or an element scoped to a group. */
public interface Element {
}
