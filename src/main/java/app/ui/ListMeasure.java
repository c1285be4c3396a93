package app.ui;

/** The item animator of a lazy list's measure pass; without one, the pinned items are not placed beyond the visible ones. */
public interface ListMeasure {
}
