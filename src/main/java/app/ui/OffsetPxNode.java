package app.ui;

import kotlin.jvm.functions.Function1;

/** Moves the content by the x, y pixels (packed as an IntSize) that the offset block gives for the density at placement. */
final class OffsetPxNode extends ModifierNode implements LayoutNodeModifier {
    Function1 offset;
    boolean rtlAware;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Measurable2 placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, Empty.INSTANCE, (Function1) placement -> {
            long offset = (Long) this.offset.invoke(scope);
            LayoutPlaceable.placeRelative((LayoutPlaceable) placement, placeable, (int) (offset >> 32), (int) offset);
            return UnitValue.INSTANCE;
        });
    }
}
