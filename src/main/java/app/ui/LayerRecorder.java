package app.ui;

import kotlin.jvm.functions.Function1;

/** Records what a draw scope's node wraps (its drawContent) into the canvas of the layer's recording scope. */
public final class LayerRecorder implements Function1 {
    public final CanvasDrawScope scope;
    public final GraphicsLayer layer;

    public LayerRecorder(CanvasDrawScope scope, GraphicsLayer layer) {
        this.scope = scope;
        this.layer = layer;
    }

    @Override
    public Object invoke(Object recording) {
        DrawCanvas canvas = scope.drawContext.canvas;
        scope.drawContext.canvas = ((DrawScope2) recording).getDrawContext().canvas;
        try {
            scope.drawContent();
        } finally {
            scope.drawContext.canvas = canvas;
        }
        return UnitValue.INSTANCE;
    }
}
