package app.ui;

/** Measures the content at a fraction of the incoming maximum width and/or height, where that is bounded. */
public final class FillNode extends ModifierNode implements LayoutNodeModifier {
    public int direction;
    public float fraction = 1f;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minW = Advance.minWidth(constraints);
        int maxW = Advance.maxWidth(constraints);
        int minH = Advance.minHeight(constraints);
        int maxH = Advance.maxHeight(constraints);
        if (direction != 1 && maxW != Advance.INFINITY) {
            int width = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            minW = width;
            maxW = width;
        }
        if (direction != 0 && maxH != Advance.INFINITY) {
            int height = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            minH = height;
            maxH = height;
        }
        Measurable2 placeable = measurable.measure(Advance.create(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, null, placementScope -> {
            LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, 0, 0);
            return UnitValue.INSTANCE;
        });
    }
}
