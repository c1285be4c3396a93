/*
 * Turns the dp bounds into pixel constraints, merges them with the incoming constraints, measures
 * the one child with the result and places it at the top-left. With enforceIncoming the bounds are
 * clamped into the incoming ones; without it each specified bound replaces the incoming one, and
 * each unspecified one comes from the incoming constraints, adjusted so the minimum never passes
 * the maximum.
 */
package app.ui;

/** Measures the content within size bounds given in dp. */
public final class SizeNode extends ModifierNode implements LayoutNodeModifier {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public boolean enforceIncoming;

    private long targetConstraints(MeasureScope scope) {
        // An unspecified maximum is unbounded; a specified one is rounded to pixels and never goes
        // below zero.
        int maxW = Float.isNaN(maxWidth) ? Advance.INFINITY : Math.max(0, scope.roundToPx(maxWidth));
        int maxH = Float.isNaN(maxHeight) ? Advance.INFINITY : Math.max(0, scope.roundToPx(maxHeight));
        // A minimum is capped by its maximum, e.g. min 100 dp with max 80 dp at density 1 gives
        // 80; unspecified gives 0.
        int minW = Float.isNaN(minWidth) ? 0 : Math.max(0, Math.min(scope.roundToPx(minWidth), maxW));
        int minH = Float.isNaN(minHeight) ? 0 : Math.max(0, Math.min(scope.roundToPx(minHeight), maxH));
        // A minimum that reaches Advance.INFINITY drops to 0, since an unbounded minimum can't be
        // kept.
        if (minW == Advance.INFINITY) {
            minW = 0;
        }
        if (minH == Advance.INFINITY) {
            minH = 0;
        }
        return Advance.create(minW, maxW, minH, maxH);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long target = targetConstraints(scope);
        long wrapped;
        if (enforceIncoming) {
            wrapped = Advance.constrainIn(constraints, target);
        } else {
            // An unspecified minimum takes the incoming one but no more than the target maximum;
            // e.g. incoming min 50 with target max 40 gives 40.
            int minW = !Float.isNaN(minWidth) ? Advance.minWidth(target) : Math.min(Advance.minWidth(constraints), Advance.maxWidth(target));
            int maxW = !Float.isNaN(maxWidth) ? Advance.maxWidth(target) : Math.max(Advance.maxWidth(constraints), Advance.minWidth(target));
            int minH = !Float.isNaN(minHeight) ? Advance.minHeight(target) : Math.min(Advance.minHeight(constraints), Advance.maxHeight(target));
            int maxH = !Float.isNaN(maxHeight) ? Advance.maxHeight(target) : Math.max(Advance.maxHeight(constraints), Advance.minHeight(target));
            wrapped = Advance.create(minW, maxW, minH, maxH);
        }
        Measurable2 placeable = measurable.measure(wrapped);
        // The result takes the child's measured size, so the node adds no size of its own.
        return scope.layout(placeable.width, placeable.height, null, placementScope -> {
            LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, 0, 0);
            return UnitValue.INSTANCE;
        });
    }
}
