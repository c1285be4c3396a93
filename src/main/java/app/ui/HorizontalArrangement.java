package app.ui;

/** How a row spreads its children along its width: fills outPositions with each child's x. */
public interface HorizontalArrangement {
    void arrangeHorizontal(Density3 density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions);

    /** The space between children, in dp. */
    default float getSpacing() {
        return 0f;
    }
}
