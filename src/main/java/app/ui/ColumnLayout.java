package app.ui;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** The measure policy of a column; equal arguments give an equal policy, so the node keeps it. */
    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAligner alignment, TaskProvider composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
