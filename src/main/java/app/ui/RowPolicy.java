/*
 * Measures a row by calling RowColumnMeasure with isRow true and the arrangement's spacing. The
 * arrangement then writes each child's x offset into positions, using the child widths, the row
 * width and the layout direction. LayoutLambda places the children at those offsets within the
 * row's height. Equality and hashing use the arrangement and the alignment.
 */
package app.ui;

import java.util.List;

/** A row's measure policy: children side by side, spread by the arrangement and aligned across by the alignment. */
public final class RowPolicy implements MeasurePolicy {
    public final HorizontalArrangement arrangement;
    public final AlignmentPolicy alignment;

    public RowPolicy(HorizontalArrangement arrangement, AlignmentPolicy alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        RowColumnMeasure m = RowColumnMeasure.measure(true, scope, measurables, constraints, arrangement.getSpacing());
        int[] positions = new int[m.placeables.length];
        arrangement.arrangeHorizontal(scope, m.mainAxisSize, m.positions, scope.getLayoutDirection(), positions);
        return scope.layout(m.mainAxisSize, m.crossAxisSize, null, new LayoutLambda(m.placeables, this, m.crossAxisSize, 0, positions));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement) && ((RowPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
