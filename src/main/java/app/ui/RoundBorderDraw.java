package app.ui;

import android.graphics.Region;

import kotlin.jvm.functions.Function1;

/**
 * A border of a shape with equal rounded corners: the content, then the whole shape filled when the border covers
 * it, the shape outside the inner rectangle when the corners are smaller than half the stroke, else a stroked
 * rounded rectangle inset by half the stroke.
 */
public final class RoundBorderDraw implements Function1 {
    public final boolean fillArea;
    public final ColorFilter2 brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle borderStroke;

    public RoundBorderDraw(boolean fillArea, ColorFilter2 brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, StrokeStyle borderStroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.borderStroke = borderStroke;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope drawScope = (CanvasDrawScope) scope;
        drawScope.drawContent();
        long size = drawScope.drawContext.size;
        if (this.fillArea) {
            drawScope.drawRect(this.brush, 0L, size, this.cornerRadius, 1.0f, FillStyle.INSTANCE, 3);
        } else if (Float.intBitsToFloat((int) (this.cornerRadius >> 32)) < this.halfStroke) {
            DrawCanvas canvas = drawScope.drawContext.canvas;
            canvas.save();
            canvas.nativeCanvas.clipRect(this.strokeWidth, this.strokeWidth, Size.width(size) - this.strokeWidth, Size.height(size) - this.strokeWidth, Region.Op.DIFFERENCE);
            drawScope.drawRect(this.brush, 0L, size, this.cornerRadius, 1.0f, FillStyle.INSTANCE, 3);
            canvas.restore();
        } else {
            drawScope.drawRect(this.brush, this.topLeft, this.borderSize, CornerMath.shrink(this.halfStroke, this.cornerRadius), 1.0f, this.borderStroke, 3);
        }
        return UnitValue.INSTANCE;
    }
}
