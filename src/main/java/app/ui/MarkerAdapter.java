package app.ui;

/** A child's own vertical alignment in a row, as its cross-axis alignment (StateProvider). */
public final class MarkerAdapter extends CrossAxisAlignment {
    public final AlignmentPolicy alignment;

    public MarkerAdapter(AlignmentPolicy alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int childSize, LayoutDirection2 layoutDirection, Measurable2 placeable, int beforeCrossAxisAlignmentLine) {
        return alignment.align(childSize, size);
    }
}
