package app.ui;

/**
 * Layout node that sizes its child to a fraction of the maximum constraints
 * on the axes selected by {@link #direction}.
 */
public final class ScaledSizeModifier extends ModifierElementNode implements MeasuringNode {
    public FillDirection direction;
    public float fraction;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (ConstraintBits.hasBoundedWidth(constraints) && direction != FillDirection.Vertical) {
            int width = Math.round(ConstraintBits.maxWidth(constraints) * fraction);
            int lower = ConstraintBits.minWidth(constraints);
            int upper = ConstraintBits.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintBits.minWidth(constraints);
            maxWidth = ConstraintBits.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintBits.hasBoundedHeight(constraints) && direction != FillDirection.Horizontal) {
            int height = Math.round(ConstraintBits.maxHeight(constraints) * fraction);
            int lower = ConstraintBits.minHeight(constraints);
            int upper = ConstraintBits.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintBits.minHeight(constraints);
            maxHeight = ConstraintBits.maxHeight(constraints);
        }
        ChildPlaceable placeable = measurable.measure(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, 2);
        return scope.layout(width, height, EmptyEntryMap.INSTANCE, placeAction);
    }
}
