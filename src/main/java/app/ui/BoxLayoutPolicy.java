/*
 * Measures every child against the same constraints and sizes the box to its largest child within
 * the box's bounds. It then places each child when the layout's placement block runs.
 */
package app.ui;

import java.util.List;

/** A box's measure policy: children stacked, each aligned in the box by its own alignment or the box's. */
public final class BoxLayoutPolicy implements MeasurePolicy {
    public final Alignment2 alignment;
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(Alignment2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Without propagateMinConstraints, children get the constraints from Advance.loose instead
        // of the box's own.
        long childConstraints = propagateMinConstraints ? constraints : Advance.loose(constraints);
        int n = measurables.size();
        if (n == 0) {
            // With no children, the box takes its minimum size and places nothing.
            return scope.layout(Advance.minWidth(constraints), Advance.minHeight(constraints), null, placementScope -> UnitValue.INSTANCE);
        }
        Measurable2[] placeables = new Measurable2[n];
        // Starting from the minimums keeps the box at least its minimum size; children 50x20 and
        // 30x40 under minimum 0 give 50x40 before constraining.
        int width = Advance.minWidth(constraints);
        int height = Advance.minHeight(constraints);
        for (int i = 0; i < n; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        int boxWidth = Advance.constrainWidth(constraints, width);
        int boxHeight = Advance.constrainHeight(constraints, height);
        // This block runs after measure returns and uses the placeables captured here.
        return scope.layout(boxWidth, boxHeight, null, placementScope -> {
            for (int i = 0; i < n; i++) {
                // The child measurable is passed so that its parent data can override the box's
                // alignment.
                BoxPlacement.placeInBox((LayoutPlaceable) placementScope, placeables[i], (Measurable) measurables.get(i), scope.getLayoutDirection(), boxWidth, boxHeight, alignment);
            }
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Policies with an equal alignment and flag compare equal, so a freshly built policy
        // matches an earlier one.
        return other instanceof BoxLayoutPolicy && ((BoxLayoutPolicy) other).alignment.equals(alignment) && ((BoxLayoutPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
