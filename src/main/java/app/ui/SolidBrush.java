/*
 * Paints with one packed colour value: applyTo sets it on a Paint, scaled by alpha, and equality
 * and hashing follow the value alone.
 */
package app.ui;

import android.graphics.Paint;

/** A brush of one colour. */
public final class SolidBrush extends ColorFilter2 {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        // A shader left on the paint would be drawn instead of the colour, so it is cleared first.
        paint.setShader(null);
        // Alpha 1 keeps the colour; otherwise it scales the colour's own alpha, so 0.5 on opaque
        // gives 0.5.
        long color = alpha == 1.0f ? this.value : ColorDefaults.withAlpha(ColorDefaults.alphaOf(this.value) * alpha, this.value);
        paint.setColor(ColorDefaults.toArgb(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorDefaults.describe(this.value) + ')';
    }
}
