/*
 * Describes a clip modifier by its shape: create makes a ClipNode, and update swaps the shape on
 * an existing node and invalidates its drawing. equals uses Objects.equals on the shapes, so two
 * null shapes count as equal.
 */
package app.ui;

import java.util.Objects;

/** The element of clip. */
public final class ClipElement extends ModifierNodeElement {
    public final OutlineShape shape;

    public ClipElement(OutlineShape shape) {
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        return new ClipNode(shape);
    }

    @Override
    public void update(ModifierNode node) {
        ((ClipNode) node).shape = shape;
        CanvasDrawScope.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && Objects.equals(((ClipElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(shape);
    }
}
