package app.ui;

/** Where a child of a height goes across a row: its y. */
public interface AlignmentPolicy {
    int align(int size, int space);
}
