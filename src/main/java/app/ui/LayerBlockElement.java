/*
 * Wraps a layer block in a modifier element whose node, on every draw, runs the block on a new
 * GraphicsLayer sized to the draw area and then draws the content. Elements are equal only when
 * they hold the same block instance, and update hands a changed block to the existing node.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** The element of a graphics-layer modifier: its node draws the content moved, scaled, rotated and faded as the layer block sets. */
public final class LayerBlockElement extends ModifierNodeElement {
    public final Function1 layerBlock;

    public LayerBlockElement(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public ModifierNode create() {
        return new Node(layerBlock);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).layerBlock = layerBlock;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerBlockElement && ((LayerBlockElement) other).layerBlock == layerBlock;
    }

    @Override
    public int hashCode() {
        return layerBlock.hashCode();
    }

    static final class Node extends ModifierNode implements Drawable2 {
        Function1 layerBlock;

        Node(Function1 layerBlock) {
            this.layerBlock = layerBlock;
        }

        @Override
        public void draw(CanvasDrawScope scope) {
            DrawContext context = scope.getDrawContext();
            GraphicsLayer layer = new GraphicsLayer();
            layer.size = context.getSize();
            android.graphics.Canvas canvas = context.getCanvas().nativeCanvas;
            int count = canvas.save();
            try {
                layer.record(context.getCanvas(), context.getDensity(), layerBlock);
                if (layer.alpha < 1.0f) {
                    // Only an alpha below 1 opens the extra layer: 0.5 gives round(127.5) = 128,
                    // and a negative alpha is clamped to 0.
                    canvas.saveLayerAlpha(null, Math.round(Math.max(layer.alpha, 0.0f) * 255));
                }
                scope.drawContent();
            } finally {
                // Restoring to the count taken before recording also drops the alpha layer, and
                // the finally keeps the canvas balanced if drawing throws.
                canvas.restoreToCount(count);
            }
        }
    }
}
