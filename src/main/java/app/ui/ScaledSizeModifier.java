/*
 * Fixes each selected, bounded axis to round(max × fraction) clamped into the incoming min..max,
 * passes other axes through unchanged, measures the child with the result, and lays out at the
 * child's own measured size with the child at the origin.
 */
package app.ui;

/**
 * Layout node that sizes its child to a fraction of the maximum constraints
 * on the axes selected by {@link #direction}.
 */
public final class ScaledSizeModifier extends ModifierNode implements LayoutNodeModifier {
    /**
     * Vertical scales height only and Horizontal width only; any other value scales both axes.
     */
    public FillDirection direction;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Example: max width 300, min width 200 and fraction 0.5 give round(150) = 150, raised to
        // 200; min and max width both become 200, forcing that exact width.
        if (Advance.hasBoundedMaxWidth(constraints) && direction != FillDirection.Vertical) {
            int width = Math.round(Advance.maxWidth(constraints) * fraction);
            int lower = Advance.minWidth(constraints);
            int upper = Advance.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            // Unbounded maximum or excluded axis: the incoming width range is kept as it is.
            minWidth = Advance.minWidth(constraints);
            maxWidth = Advance.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (Advance.hasBoundedMaxHeight(constraints) && direction != FillDirection.Horizontal) {
            int height = Math.round(Advance.maxHeight(constraints) * fraction);
            int lower = Advance.minHeight(constraints);
            int upper = Advance.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = Advance.minHeight(constraints);
            maxHeight = Advance.maxHeight(constraints);
        }
        Measurable2 placeable = measurable.measure(Advance.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlaceAtOrigin placeAction = new PlaceAtOrigin(placeable, 2);
        return scope.layout(width, height, Empty.INSTANCE, placeAction);
    }
}
