package app.ui;

/** An element that belongs to the scope of a group. */
public interface ScopedElement extends Element {
}
