/*
 * Measures the children of a row or column in two passes and reports their placeables, each
 * child's main-axis size and the layout's size on both axes. The first pass measures unweighted
 * children in order, each limited to the main-axis space the earlier ones left. The second pass
 * splits what remains among the weighted children by weight. The main, cross and constraints
 * helpers swap width and height so one code path serves both orientations. The positions field
 * holds each child's main-axis size; RowPolicy passes it to the arrangement as the sizes to lay
 * out.
 */
package app.ui;

import java.util.List;

/**
 * Measuring a row (isRow) or column: children without weight first, each with the main-axis space left, then the
 * weighted ones share what remains by weight; the main-axis positions come from the arrangement.
 */
public final class RowColumnMeasure {
    public final Measurable2[] placeables;
    public final int[] positions;
    public final int mainAxisSize;
    public final int crossAxisSize;

    private RowColumnMeasure(Measurable2[] placeables, int[] positions, int mainAxisSize, int crossAxisSize) {
        this.placeables = placeables;
        this.positions = positions;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
    }

    private static int main(boolean isRow, Measurable2 p) {
        return isRow ? p.width : p.height;
    }

    private static int cross(boolean isRow, Measurable2 p) {
        return isRow ? p.height : p.width;
    }

    private static long constraints(boolean isRow, int mainMin, int mainMax, int crossMin, int crossMax) {
        return isRow ? Advance.create(mainMin, mainMax, crossMin, crossMax) : Advance.create(crossMin, crossMax, mainMin, mainMax);
    }

    public static RowColumnMeasure measure(boolean isRow, MeasureScope scope, List measurables, long c, float spacingDp) {
        int mainMin = isRow ? Advance.minWidth(c) : Advance.minHeight(c);
        int mainMax = isRow ? Advance.maxWidth(c) : Advance.maxHeight(c);
        int crossMin = isRow ? Advance.minHeight(c) : Advance.minWidth(c);
        int crossMax = isRow ? Advance.maxHeight(c) : Advance.maxWidth(c);
        int n = measurables.size();
        Measurable2[] placeables = new Measurable2[n];
        int spacing = scope.roundToPx(spacingDp);
        float totalWeight = 0f;
        int weightedCount = 0;
        long fixedSpace = 0;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            // A child counts as weighted only when its parent data is a FloatFlagData with a
            // weight above zero; a zero or negative weight is measured like an unweighted child.
            FloatFlagData data = m.getParentData() instanceof FloatFlagData ? (FloatFlagData) m.getParentData() : null;
            if (data != null && data.floatValue > 0f) {
                totalWeight += data.floatValue;
                weightedCount++;
                continue;
            }
            // An unbounded axis stays unbounded; otherwise the leftover never drops below 0. With
            // mainMax 300 and an earlier child of 120 plus spacing 8, the next child may take up
            // to 172.
            int remaining = mainMax == Advance.INFINITY ? Advance.INFINITY : (int) Math.max(0, mainMax - fixedSpace);
            Measurable2 p = m.measure(constraints(isRow, 0, remaining, 0, crossMax));
            placeables[i] = p;
            // Spacing follows each unweighted child except the one at the last index, so no gap
            // trails the layout.
            fixedSpace += main(isRow, p) + (i < n - 1 ? spacing : 0);
            crossSize = Math.max(crossSize, cross(isRow, p));
        }
        long weightedSpace = 0;
        if (weightedCount > 0) {
            // With an unbounded main axis, weighted children share only the minimum size.
            long target = mainMax != Advance.INFINITY ? mainMax : mainMin;
            // Each weighted child needs the gap after it, except when it is the last child, whose
            // slot is still null here. Three children with spacing 8 and a weighted middle get 8
            // from pass one and 8 here, 16 in all.
            long weightedGaps = (long) spacing * (placeables[n - 1] == null ? weightedCount - 1 : weightedCount);
            long remaining = Math.max(0, target - fixedSpace - weightedGaps);
            // With 200 px remaining and weights 1 and 3, each weight unit is worth 50, so the
            // shares are 50 and 150.
            float perWeight = totalWeight > 0 ? remaining / totalWeight : 0f;
            long left = remaining;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                Measurable m = (Measurable) measurables.get(i);
                FloatFlagData data = (FloatFlagData) m.getParentData();
                // Capping each share at what is still unassigned keeps rounding from overshooting
                // the total; 100 px over three equal weights gives 33, 33 and 33.
                int size = (int) Math.max(0, Math.min(left, Math.round(perWeight * data.floatValue)));
                left -= size;
                // A set flag forces the child to exactly its share (minimum equals maximum);
                // otherwise the child may come out smaller.
                Measurable2 p = m.measure(constraints(isRow, data.flag ? size : 0, size, 0, crossMax));
                placeables[i] = p;
                weightedSpace += main(isRow, p);
                crossSize = Math.max(crossSize, cross(isRow, p));
            }
            // The weighted children's gaps join fixedSpace only after the loop, so the total below
            // counts them once.
            fixedSpace += weightedGaps;
        }
        // The sum is a long capped at Integer.MAX_VALUE, raised to the minimum and, when bounded,
        // lowered to the maximum.
        int mainSize = (int) Math.min(Integer.MAX_VALUE, Math.max(fixedSpace + weightedSpace, mainMin));
        if (mainMax != Advance.INFINITY) {
            mainSize = Math.min(mainSize, mainMax);
        }
        int layoutCross = Math.max(crossSize, crossMin);
        if (crossMax != Advance.INFINITY) {
            layoutCross = Math.min(layoutCross, crossMax);
        }
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(isRow, placeables[i]);
        }
        return new RowColumnMeasure(placeables, sizes, mainSize, layoutCross);
    }
}
