package app.ui;

/**
 * What a draw scope draws into: the canvas, the size of the area (two floats packed in a long), density and layout
 * direction. It is also the scope's draw parameters and transform (holder, drawParams, context, transform).
 */
public final class DrawContext {
    public DrawCanvas canvas;
    public Density3 density;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    public long size;
    public final DrawContext holder = this;
    public final DrawContext drawParams = this;
    public final DrawContext context = this;
    public final DrawContext transform = this;
    public final DrawContext first = this;

    public DrawContext(DrawCanvas canvas, Density3 density, LayoutDirection2 layoutDirection, long size) {
        this.canvas = canvas;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.size = size;
        canvas.context = this;
    }

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public Density3 getDensity() {
        return density;
    }

    public void setDensity(Density3 density) {
        this.density = density;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /** Rotates by degrees about a pivot (two floats packed in a long). */
    public void rotate(float degrees, long pivot) {
        canvas.nativeCanvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** Scales about a pivot (two floats packed in a long). */
    public void scale(float scaleX, float scaleY, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        canvas.nativeCanvas.translate(x, y);
        canvas.nativeCanvas.scale(scaleX, scaleY);
        canvas.nativeCanvas.translate(-x, -y);
    }
}
