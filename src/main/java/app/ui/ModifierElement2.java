package app.ui;

import java.util.Objects;

/**
 * The shadow of a raised surface in a shape, with its ambient and spot colours. Like Surface's elevation the shadow
 * itself is not drawn here; with clip the content is drawn only inside the shape.
 */
public final class ModifierElement2 extends ModifierNodeElement {
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ModifierElement2(OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public ModifierNode create() {
        return new ClipNode(clip ? shape : OutlineShapeFactory.RECTANGLE);
    }

    @Override
    public void update(ModifierNode node) {
        ((ClipNode) node).shape = clip ? shape : OutlineShapeFactory.RECTANGLE;
        CanvasDrawScope.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModifierElement2)) {
            return false;
        }
        ModifierElement2 that = (ModifierElement2) other;
        return Objects.equals(shape, that.shape) && clip == that.clip && ambientColor == that.ambientColor && spotColor == that.spotColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(shape, clip, ambientColor, spotColor);
    }
}
