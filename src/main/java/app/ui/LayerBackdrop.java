/*
 * A Backdrop that redraws a given graphics layer behind other content, shifted so that it lines up
 * with the caller. drawBackdrop draws only when a Renderable is passed in and painterState also
 * holds one. It takes the offset between the two, translates the canvas by its negation and draws
 * graphicsLayer, restoring canvas state in finally. getLayer supplies a reusable GraphicsLayer,
 * into which optional layerContent is recorded first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayerBackdrop implements Backdrop {
    public GraphicsLayer cachedLayer;
    public final GraphicsLayer graphicsLayer;
    public final Function1 onDraw;
    /**
     * Starts as null, which keeps drawBackdrop from drawing anything until a Renderable is stored
     * here.
     */
    public final MutableState2 painterState;

    public LayerBackdrop(GraphicsLayer graphicsLayer, Function1 onDraw) {
        Intrinsics.checkNotNullParameter(graphicsLayer, "graphicsLayer");
        Intrinsics.checkNotNullParameter(onDraw, "onDraw");
        this.graphicsLayer = graphicsLayer;
        this.onDraw = onDraw;
        this.painterState = StateFactory.mutableStateOf(null);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void drawBackdrop(DrawScope2 drawScope, Density3 density, Renderable renderable, Function1 layerContent) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Intrinsics.checkNotNullParameter(density, "density");
        if (renderable != null) {
            Renderable value = (Renderable) this.painterState.getValue();
            if (value != null) {
                DrawContext drawState = drawScope.getDrawContext();
                long size = drawState.getSize();
                drawState.getCanvas().save();
                try {
                    DrawCanvas canvas = (DrawCanvas) drawState.canvas;
                    if (layerContent != null) {
                        // Recording happens after save but before the translate, so the shift does
                        // not apply to the recorded content.
                        getLayer().record(canvas, density, layerContent);
                    }
                    long offsetFrom;
                    try {
                        offsetFrom = value.offsetFrom(renderable, 0L);
                    } catch (Exception e) {
                        // If offsetFrom throws, the offset falls back to the difference of the two
                        // sizes, renderable minus value.
                        offsetFrom = FloatValue.subtract(renderable.getSize(0L), value.getSize(0L));
                    }
                    // x is packed in the high 32 bits, y in the low 32 bits; move by the negated offset
                    canvas.translate(-Float.intBitsToFloat((int) (offsetFrom >> 32)), -Float.intBitsToFloat((int) (offsetFrom & 0xffffffffL)));
                    GraphicsLayer.drawLayer(drawScope, this.graphicsLayer);
                } finally {
                    UiHelpers.restore(drawState, size);
                }
            }
        }
    }

    /**
     * Reuses cachedLayer when it is set, resetting size to the packed NaN pair, scales, alpha and
     * layerScale to 1 and rotation to 0, and dropping any render effect. Otherwise it creates a
     * layer with the same size and scale values and caches it.
     */
    public final GraphicsLayer getLayer() {
        GraphicsLayer layerState = this.cachedLayer;
        if (layerState != null) {
            // two NaN floats packed into one long
            layerState.size = 9205357640488583168L;
            layerState.scaleX = 1.0f;
            layerState.scaleY = 1.0f;
            layerState.alpha = 1.0f;
            layerState.layerScale = 1.0f;
            int strategy = LayerDefaults.compositingStrategy;
            layerState.rotation = 0.0f;
            long origin = TransformOrigin.CENTER;
            layerState.renderEffect = null;
            return layerState;
        }
        GraphicsLayer layerState2 = new GraphicsLayer();
        layerState2.size = 9205357640488583168L;
        layerState2.scaleX = 1.0f;
        layerState2.scaleY = 1.0f;
        layerState2.alpha = 1.0f;
        layerState2.layerScale = 1.0f;
        int strategy2 = LayerDefaults.compositingStrategy;
        long origin2 = TransformOrigin.CENTER;
        this.cachedLayer = layerState2;
        return layerState2;
    }
}
