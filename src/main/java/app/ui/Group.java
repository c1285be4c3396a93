package app.ui;

/** A group of a composition's recorded structure; the other elements are scoped to one. */
public interface Group extends Element {
}
