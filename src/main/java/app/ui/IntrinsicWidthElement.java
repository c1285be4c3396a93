/*
 * Supplies a node that asks the content for its min or max intrinsic width at the incoming max
 * height, clamps that into the incoming width range and measures the content at exactly that
 * width, passing the height range on. update changes the mode on the existing node instead of
 * making a new one.
 */
package app.ui;

/** Gives the content its intrinsic width (SizeModifiers.intrinsicWidth): its smallest or its largest natural width. */
public final class IntrinsicWidthElement extends ModifierNodeElement {
    public final IntrinsicSizeMode mode;

    public IntrinsicWidthElement(IntrinsicSizeMode mode) {
        this.mode = mode;
    }

    @Override
    public ModifierNode create() {
        return new Node(mode);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntrinsicWidthElement && ((IntrinsicWidthElement) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    static final class Node extends ModifierNode implements LayoutNodeModifier {
        IntrinsicSizeMode mode;

        Node(IntrinsicSizeMode mode) {
            this.mode = mode;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int maxHeight = Advance.maxHeight(constraints);
            int width = mode == IntrinsicSizeMode.Min ? measurable.minIntrinsicWidth(maxHeight) : measurable.maxIntrinsicWidth(maxHeight);
            // An intrinsic width of 250 under a width range of 0..200 becomes 200, and under
            // 300..400 becomes 300.
            width = Math.max(Advance.minWidth(constraints), Math.min(width, Advance.maxWidth(constraints)));
            Measurable2 placeable = measurable.measure(Advance.create(width, width, Advance.minHeight(constraints), maxHeight));
            // The layout takes the child's measured size and puts the child at the origin.
            return scope.layout(placeable.width, placeable.height, null, placementScope -> {
                LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, 0, 0);
                return UnitValue.INSTANCE;
            });
        }
    }
}
