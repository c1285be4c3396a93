package app.ui;

public final class RowLayout {
    private RowLayout() {
    }

    /** The measure policy of a row; equal arguments give an equal policy, so the node keeps it. */
    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, AlignmentPolicy alignment, TaskProvider composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
