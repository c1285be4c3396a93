package app.ui;

/** The key of an element (its content type, when slots are reused by type). */
public interface KeySelector {
    Object keyOf(Object element);
}
