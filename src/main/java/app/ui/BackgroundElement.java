/*
 * Describes a background as a value. create builds a PainterNode and fills it through update,
 * which copies the colour, brush and alpha onto the node and then asks for a redraw. equals and
 * hashCode cover all four fields, so two elements built from the same arguments compare equal.
 */
package app.ui;

import java.util.Objects;

/** The element of background: a PainterNode filling the shape with the colour and the brush at alpha. */
public final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final ColorFilter2 brush;
    public final float alpha;
    public final OutlineShape shape;

    public BackgroundElement(long color, ColorFilter2 brush, float alpha, OutlineShape shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        PainterNode node = new PainterNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        PainterNode background = (PainterNode) node;
        background.color = color;
        background.painter = brush;
        background.alpha = alpha;
        // The cached size is reset only when the shape differs, so an update that changes just the
        // colour, brush or alpha keeps the node's cached size.
        if (!Objects.equals(background.sizeSpec, shape)) {
            background.sizeSpec = shape;
            background.cachedSize = Size.UNSPECIFIED;
        }
        // The redraw is asked for on every update, including one where no field changed.
        CanvasDrawScope.invalidateDraw(background);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement element = (BackgroundElement) other;
        return color == element.color && Objects.equals(brush, element.brush) && alpha == element.alpha && Objects.equals(shape, element.shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, brush, alpha, shape);
    }
}
