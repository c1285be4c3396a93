/*
 * Creates and updates a layout node that measures its child with the incoming minimum width set to
 * zero. The node then takes at least that minimum as its own width and places the child inside it
 * by the alignment. Equality and hash depend only on the alignment.
 */
package app.ui;

/** wrapContentWidth: measures the content without the incoming minimum width and aligns it within that minimum. */
public final class WrapContentElement extends ModifierNodeElement {
    public final HorizontalAligner alignment;

    public WrapContentElement(HorizontalAligner alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        WrapContentNode node = new WrapContentNode();
        // A new node gets its alignment through update, so creation and later updates set it the
        // same way.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode target) {
        ((WrapContentNode) target).alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapContentElement && ((WrapContentElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    public static final class WrapContentNode extends ModifierNode implements LayoutNodeModifier {
        public HorizontalAligner alignment;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int minW = Advance.minWidth(constraints);
            // Only the minimum width is dropped, so the child may come out narrower than minW; the
            // height bounds pass through unchanged.
            Measurable2 placeable = measurable.measure(Advance.create(0, Advance.maxWidth(constraints),
                    Advance.minHeight(constraints), Advance.maxHeight(constraints)));
            // With a minimum of 100 and a 40-wide child, the width is 100 and the aligner places
            // the child within it; a 120-wide child gives a width of 120.
            int width = Math.max(minW, placeable.width);
            int x = alignment.align(placeable.width, width, scope.getLayoutDirection());
            return scope.layout(width, placeable.height, null, placementScope -> {
                LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, x, 0);
                return UnitValue.INSTANCE;
            });
        }
    }
}
