package app.ui;

/** Where a child of a width goes across a column: its x. */
public interface HorizontalAligner {
    int align(int size, int space, LayoutDirection2 layoutDirection);
}
