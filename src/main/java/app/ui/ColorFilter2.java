package app.ui;

import android.graphics.Paint;

/** What a shape is painted with: one colour ({@link SolidBrush}) or a shader ({@link ShaderBrush}). */
public abstract class ColorFilter2 {
    /** Sets up the paint to draw an area of the given size (packed floats) at the given alpha. */
    public abstract void applyTo(long size, Paint paint, float alpha);
}
