package app.ui;

/** How a column spreads its children along its height: fills outPositions with each child's y. */
public interface VerticalArrangement {
    void arrangeVertical(int totalSize, Density3 density, int[] sizes, int[] outPositions);

    /** The space between children, in dp. */
    default float getSpacing() {
        return 0f;
    }
}
