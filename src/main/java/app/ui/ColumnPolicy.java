/*
 * Measures children through the shared RowColumnMeasure with its flag false, then has the vertical
 * arrangement turn the result into per-child offsets before placing them. Equality by arrangement
 * and alignment lets an equal policy be reused.
 */
package app.ui;

import java.util.List;

/** A column's measure policy: children one under another, spread by the arrangement and aligned across by the alignment. */
public final class ColumnPolicy implements MeasurePolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAligner alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAligner alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        RowColumnMeasure m = RowColumnMeasure.measure(false, scope, measurables, constraints, arrangement.getSpacing());
        // One slot per placeable, filled by arrangeVertical from the measured positions and the
        // column height.
        int[] positions = new int[m.placeables.length];
        arrangement.arrangeVertical(m.mainAxisSize, scope, m.positions, positions);
        // Width is the cross-axis size and height the main-axis size; LayoutTask places each
        // placeable at its offset.
        return scope.layout(m.crossAxisSize, m.mainAxisSize, null, new LayoutTask(m.placeables, this, m.crossAxisSize, 0, scope, positions));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement) && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
