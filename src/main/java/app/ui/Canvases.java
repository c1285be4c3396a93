/*
 * Static helpers: a new PaintSpec, and the Android canvas underneath a DrawCanvas.
 */
package app.ui;

import android.graphics.Canvas;

public final class Canvases {
    private Canvases() {
    }

    public static PaintSpec androidPaint() {
        return new PaintSpec();
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
