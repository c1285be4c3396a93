package app.ui;

import android.graphics.Canvas;

/** The canvas nodes draw on: a wrapper of an Android canvas. */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void drawRect(float left, float top, float right, float bottom, PaintSpec paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.paint);
    }
}
