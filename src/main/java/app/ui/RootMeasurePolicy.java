package app.ui;

import java.util.List;

/** The root's policy: each child gets the root's constraints and is placed at the top left; the root is as big as its largest child. */
public final class RootMeasurePolicy implements MeasurePolicy {
    public static final RootMeasurePolicy INSTANCE = new RootMeasurePolicy();

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        Measurable2[] placeables = new Measurable2[measurables.size()];
        int width = Advance.minWidth(constraints);
        int height = Advance.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(constraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        return scope.layout(Advance.constrainWidth(constraints, width), Advance.constrainHeight(constraints, height), null, placementScope -> {
            for (Measurable2 placeable : placeables) {
                LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, 0, 0);
            }
            return UnitValue.INSTANCE;
        });
    }
}
