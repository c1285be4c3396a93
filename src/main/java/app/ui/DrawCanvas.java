package app.ui;

import android.graphics.Canvas;

/** The canvas nodes draw on: a wrapper of an Android canvas. */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** The draw context drawing on this canvas now, whose size an inset changes; null outside node drawing. */
    public DrawContext context;

    /** A canvas that draws into the image. */
    public static DrawCanvas forImage(BitmapImage image) {
        return new DrawCanvas(new Canvas(image.bitmap));
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    /** Insets the drawing area: moves the origin by (left, top) and shrinks the context's size by both sides. */
    public void translate(float left, float top, float right, float bottom) {
        nativeCanvas.translate(left, top);
        if (context != null) {
            long size = context.size;
            float width = Float.intBitsToFloat((int) (size >> 32)) - left - right;
            float height = Float.intBitsToFloat((int) size) - top - bottom;
            context.size = (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL);
        }
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void drawCircle(float radius, long center, android.graphics.Paint paint) {
        nativeCanvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }

    public void drawRect(float left, float top, float right, float bottom, PaintSpec paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.paint);
    }

    /** A line between two packed offsets (x high 32 bits, y low, as float bits). */
    public void drawLine(long start, long end, android.graphics.Paint paint) {
        nativeCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }
}
