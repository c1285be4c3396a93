/*
 * Layout modifier that insets its child by four padding values converted to pixels. It measures
 * the child in constraints shrunk by the totals, then sizes itself to child plus padding within
 * the incoming constraints.
 */
package app.ui;

public final class PaddingModifier2 extends ModifierNode implements LayoutNodeModifier {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean enabled;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int horizontal = scope.toPixels(this.left) + scope.toPixels(this.right);
        int vertical = scope.toPixels(this.top) + scope.toPixels(this.bottom);
        Measurable2 placeable = measurable.measure(Advance.offset(-horizontal, constraints, -vertical));
        // For example, 8 px of padding on each side around a 100 px-wide child gives 116, clamped
        // to the constraints' width range.
        int width = Advance.constrainWidth(constraints, placeable.width + horizontal);
        int height = Advance.constrainHeight(constraints, placeable.height + vertical);
        NodeLambda placeChildrenBlock = new NodeLambda(8, this, placeable);
        return scope.layout(width, height, Empty.INSTANCE, placeChildrenBlock);
    }
}
