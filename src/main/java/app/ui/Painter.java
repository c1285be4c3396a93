/*
 * Base class for drawable content. draw remembers the last alpha, color filter and layout
 * direction, and calls the applyAlpha and applyColorFilter hooks only when those values change.
 * Around onDraw it adjusts the canvas by the difference between the scope's size and the requested
 * size, then applies the negated amounts afterwards. Subclasses supply the intrinsic size, the
 * hooks and onDraw.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    public PaintSpec paint;
    public ColorDefaults2 colorFilter;
    /**
     * Starts at 1.0, so a first draw at full alpha does not call applyAlpha.
     */
    public float alpha = 1.0f;
    public LayoutDirection2 layoutDirection;

    {
        LayoutDirection2 ltr = LayoutDirection2.Ltr;
        this.layoutDirection = ltr;
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorDefaults2 colorFilter);

    public final void draw(CanvasDrawScope scope, long size, float alpha, ColorDefaults2 colorFilter) {
        DrawContext drawContext = scope.drawContext;
        if(this.alpha != alpha) {
            this.applyAlpha(alpha);
            this.alpha = alpha;
        }
        // colorFilter starts null, and areEqual treats two nulls as equal, so a first draw with no
        // filter skips applyColorFilter.
        if(!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            this.applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection2 layoutDirection = scope.getLayoutDirection();
        // Only stored; no hook runs when the layout direction changes.
        if(this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Sizes are two floats packed into one long: width in the high bits, height in the low bits.
        float f1 = Float.intBitsToFloat((int)(drawContext.getSize() >> 0x20));
        float f2 = Float.intBitsToFloat((int)(size >> 0x20));
        float f3 = Float.intBitsToFloat((int)(drawContext.getSize() & 0xFFFFFFFFL));
        float f4 = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
        ((DrawCanvas)drawContext.holder.canvas).translate(0.0f, 0.0f, f1 - f2, f3 - f4);
        // Nothing is drawn at zero alpha or when the requested width or height is not positive,
        // but the canvas adjustment is still undone.
        if(alpha > 0.0f) {
            try {
                if(f2 > 0.0f && f4 > 0.0f) {
                    this.onDraw(scope);
                }
            }
            catch(Throwable e) {
                ((DrawCanvas)drawContext.holder.canvas).translate(-0.0f, -0.0f, -f1 + f2, -f3 + f4);
                throw e;
            }
        }
        ((DrawCanvas)drawContext.holder.canvas).translate(-0.0f, -0.0f, -f1 + f2, -f3 + f4);
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(CanvasDrawScope scope);
}
