package app.ui;

/** How a column spreads its children along its height: fills outPositions with each child's y. */
public interface VerticalArrangement {
    void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions);

    /** The space between children, in dp. */
    default float getSpacing() {
        return 0f;
    }
}
