/*
 * Draws a vector icon as a box layout with a drawing modifier. Icon sizes the modifier with
 * DefaultSize for both dimensions and appends an IconElement. That element makes an IconNode once,
 * then on later compositions updates the node's icon and tint in place and invalidates its
 * drawing. IconNode scales the canvas from viewport units to its own size and fills every path
 * with the tint.
 */
package app.ui;

/** An icon: an ImageVector drawn in one tint colour, 24 dp unless the modifier sizes it. */
public final class IconComposable {
    public static final float DefaultSize = 24;

    private IconComposable() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Combinable modifier, long tint, TaskProvider composer, int changed, int defaults) {
        // A null modifier falls back to Combinable.EMPTY before sizing.
        Combinable sized = SizeModifiers.sizeIn(modifier != null ? modifier : Combinable.EMPTY, DefaultSize, DefaultSize, 0).then(new IconElement(icon, tint));
        Surface.layout(sized, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), null, composer);
    }

    /** The element that draws the vector; equal icon and tint keep the node. */
    static final class IconElement extends ModifierNodeElement {
        final ImageVector icon;
        final long tint;

        IconElement(ImageVector icon, long tint) {
            this.icon = icon;
            this.tint = tint;
        }

        @Override
        public ModifierNode create() {
            return new IconNode(icon, tint);
        }

        @Override
        public void update(ModifierNode node) {
            ((IconNode) node).icon = icon;
            ((IconNode) node).tint = tint;
            // Without this the node would keep showing the old icon or tint until something else
            // redraws it.
            CanvasDrawScope.invalidateDraw(node);
        }

        @Override
        public boolean equals(Object other) {
            // The icon is compared by reference, so two distinct ImageVector objects with the same
            // paths make unequal elements and trigger an update.
            return other instanceof IconElement && ((IconElement) other).icon == icon && ((IconElement) other).tint == tint;
        }

        @Override
        public int hashCode() {
            // identityHashCode matches the reference comparison in equals.
            return System.identityHashCode(icon) * 31 + Long.hashCode(tint);
        }
    }

    /** Scales the vector's viewport to the node's size and fills each path with the tint. */
    static final class IconNode extends ModifierNode implements Drawable2 {
        ImageVector icon;
        long tint;

        IconNode(ImageVector icon, long tint) {
            this.icon = icon;
            this.tint = tint;
        }

        @Override
        public void draw(CanvasDrawScope scope) {
            long size = scope.drawContext.size;
            DrawCanvas canvas = scope.drawContext.canvas;
            // save and restore bracket the scale, so drawContent below draws at the normal scale.
            canvas.save();
            // For example, a 48 by 48 node with a 24 by 24 viewport scales by 2 on each axis.
            canvas.nativeCanvas.scale(Size.width(size) / icon.viewportWidth, Size.height(size) / icon.viewportHeight);
            for (ImageVector.VectorPath path : icon.paths) {
                scope.drawImageColored(path.toPath(), tint, FillStyle.INSTANCE, 3);
            }
            canvas.restore();
            // Content of later nodes is drawn after the paths, on top of the icon.
            scope.drawContent();
        }
    }
}
