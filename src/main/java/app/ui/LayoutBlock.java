package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Lets the content take its own size up to the incoming maximum (direction 0 vertical, 1 horizontal, 2 both; unbounded
 * drops that maximum) and places it in the space by alignmentFunction(free size, layout direction) -> offset.
 */
public final class LayoutBlock extends ModifierNode implements LayoutNodeModifier {
    public int direction;
    public boolean unbounded;
    public Function2 alignmentFunction;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minW = direction != 0 ? 0 : Advance.minWidth(constraints);
        int minH = direction != 1 ? 0 : Advance.minHeight(constraints);
        int maxW = direction != 0 && unbounded ? Advance.INFINITY : Advance.maxWidth(constraints);
        int maxH = direction != 1 && unbounded ? Advance.INFINITY : Advance.maxHeight(constraints);
        Measurable2 placeable = measurable.measure(Advance.create(minW, maxW, minH, maxH));
        int width = Advance.constrainWidth(constraints, placeable.width);
        int height = Advance.constrainHeight(constraints, placeable.height);
        return scope.layout(width, height, null, new LayoutLambda(this, width, placeable, height, scope));
    }
}
