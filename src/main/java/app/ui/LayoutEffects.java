/*
 * Adds four layout modifiers, each built as an element that makes a node and copies its fields
 * into it on update. The offset and insets nodes measure their single child and return a layout
 * whose placement block positions it. The id node instead takes part in the parent-data fold when
 * the layout node rebuilds its coordinators. Offsets in dp are turned into pixels while measuring,
 * while the pixel block is read only when placing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Layout modifiers: offset() places the content x, y dp from where it would be, its size unchanged; offsetPx() moves
 * it down by the pixels that its block gives at placement; windowInsetsPadding() pads the content by window insets;
 * layoutId() tags a child with an id that its parent's measure policy reads (Measurable.getParentData()).
 */
public final class LayoutEffects {
    private LayoutEffects() {
    }

    public static Combinable offset(Combinable modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    public static Combinable offsetPx(Combinable modifier, Function0 yPixels) {
        return modifier.then(new OffsetElement(yPixels));
    }

    public static Combinable windowInsetsPadding(Combinable modifier, Cursor2 insets) {
        return modifier.then(new InsetsElement(insets));
    }

    public static Combinable layoutId(Object id) {
        return new LayoutIdElement(id);
    }

    static final class OffsetElement extends ModifierNodeElement {
        final float x;
        final float y;
        final Function0 yPixels;

        OffsetElement(float x, float y) {
            this.x = x;
            this.y = y;
            this.yPixels = null;
        }

        OffsetElement(Function0 yPixels) {
            this.x = 0f;
            this.y = 0f;
            this.yPixels = yPixels;
        }

        @Override
        public ModifierNode create() {
            OffsetNode node = new OffsetNode();
            // Create goes through update, so a new node and a reused one get the same three
            // fields.
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode target) {
            ((OffsetNode) target).x = x;
            ((OffsetNode) target).y = y;
            ((OffsetNode) target).yPixels = yPixels;
        }

        @Override
        public boolean equals(Object other) {
            // The pixel block is compared by identity, so a fresh lambda each time makes the
            // elements unequal.
            return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y
                    && ((OffsetElement) other).yPixels == yPixels;
        }

        @Override
        public int hashCode() {
            // The block is left out of the hash; equal elements still hash alike because equality
            // needs the same x and y.
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }
    }

    static final class OffsetNode extends ModifierNode implements LayoutNodeModifier {
        float x;
        float y;
        Function0 yPixels;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // The child gets the incoming constraints unchanged and the reported size is the
            // child's own, so the offset moves the content without changing the space it takes.
            Measurable2 placeable = measurable.measure(constraints);
            int dx = scope.toPixels(x);
            int dy = scope.toPixels(y);
            return scope.layout(placeable.width, placeable.height, Empty.INSTANCE, (Function1) placement -> {
                // An element built from a pixel block has x at 0, so it only moves down; a block
                // giving 12.6 places the child 13 pixels lower.
                int down = yPixels != null ? Math.round(((Number) yPixels.invoke()).floatValue()) : dy;
                LayoutPlaceable.placeRelative((LayoutPlaceable) placement, placeable, dx, down);
                return UnitValue.INSTANCE;
            });
        }
    }

    static final class InsetsElement extends ModifierNodeElement {
        final Cursor2 insets;

        InsetsElement(Cursor2 insets) {
            this.insets = insets;
        }

        @Override
        public ModifierNode create() {
            InsetsNode node = new InsetsNode();
            node.insets = insets;
            return node;
        }

        @Override
        public void update(ModifierNode target) {
            ((InsetsNode) target).insets = insets;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InsetsElement && ((InsetsElement) other).insets.equals(insets);
        }

        @Override
        public int hashCode() {
            return insets.hashCode();
        }
    }

    static final class InsetsNode extends ModifierNode implements LayoutNodeModifier {
        Cursor2 insets;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            LayoutDirection2 direction = scope.getLayoutDirection();
            // Left and right come from calls that take the layout direction, while top and bottom
            // do not.
            int left = insets.skipWith(scope, direction);
            int top = insets.measure(scope);
            int right = insets.readWith(scope, direction);
            int bottom = insets.rank(scope);
            // Shrinking the constraints by the inset sums and adding them back to the child's size
            // gives, for insets 10, 20, 10, 0 and a 100x50 child, a 120x70 result held within the
            // incoming constraints, with the child placed at (10, 20).
            Measurable2 placeable = measurable.measure(Advance.offset(-(left + right), constraints, -(top + bottom)));
            int width = Advance.constrainWidth(constraints, placeable.width + left + right);
            int height = Advance.constrainHeight(constraints, placeable.height + top + bottom);
            return scope.layout(width, height, Empty.INSTANCE, (Function1) placement -> {
                LayoutPlaceable.placeRelative((LayoutPlaceable) placement, placeable, left, top);
                return UnitValue.INSTANCE;
            });
        }
    }

    static final class LayoutIdElement extends ModifierNodeElement {
        final Object id;

        LayoutIdElement(Object id) {
            this.id = id;
        }

        @Override
        public ModifierNode create() {
            LayoutIdNode node = new LayoutIdNode();
            node.id = id;
            return node;
        }

        @Override
        public void update(ModifierNode target) {
            ((LayoutIdNode) target).id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutIdElement && ((LayoutIdElement) other).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    static final class LayoutIdNode extends ModifierNode implements ParentDataApplier {
        Object id;

        @Override
        public Object applyTo(Object parentData) {
            // The incoming parent data is dropped and the id is returned alone, so in the fold
            // that rebuildCoordinators runs it replaces whatever earlier nodes produced.
            return id;
        }
    }
}
