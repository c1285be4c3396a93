package app.ui;

import kotlin.jvm.functions.Function1;

/** The element of a graphics-layer modifier: its node draws the content scaled and rotated as the layer block sets. */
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
            context.save();
            try {
                layer.record(context.getCanvas(), context.getDensity(), layerBlock);
                scope.drawContent();
            } finally {
                context.restore();
            }
        }
    }
}
