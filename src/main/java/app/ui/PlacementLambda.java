package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Placement blocks of layout modifiers, by kind. Kind 19: a DragToggleNode (second) places its content (first) at the
 * origin in a layer tilted by the node's x and y animations about its press position. Kind 16 is no block but a
 * bring-into-view spec (Defaults9's stick-to-top one).
 */
public final class PlacementLambda implements Function1, BringIntoViewHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlacementLambda(int kind) {
        this(kind, null, null);
    }

    public PlacementLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            default:
                DragToggleNode node = (DragToggleNode) this.second;
                LayoutPlaceable.placeWithLayer((LayoutPlaceable) scope, (Measurable2) this.first, 0, 0, layer -> {
                    GraphicsLayer graphicsLayer = (GraphicsLayer) layer;
                    graphicsLayer.rotationX = ((Number) node.animX.getValue()).floatValue();
                    graphicsLayer.rotationY = ((Number) node.animY.getValue()).floatValue();
                    graphicsLayer.transformOrigin = node.pressPosition;
                    return UnitValue.INSTANCE;
                }, 0);
                return UnitValue.INSTANCE;
        }
    }
}
