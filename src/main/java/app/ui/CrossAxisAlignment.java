package app.ui;

/** A child's own alignment across a row or column, in place of the layout's. */
public abstract class CrossAxisAlignment {
    public abstract int align(int size, int childSize, LayoutDirection2 layoutDirection, Measurable2 placeable, int beforeCrossAxisAlignmentLine);
}
