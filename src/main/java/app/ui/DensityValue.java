/*
 * Holds a fixed density and font scale so that the Density3 conversions can run without a context;
 * equality and hashing compare both floats.
 */
package app.ui;

import android.content.Context;

/** A density and font scale as a plain value. */
public final class DensityValue implements Density3 {
    /**
     * With density 1 and scale 1, one dp is one pixel.
     */
    public static final DensityValue DEFAULT = new DensityValue(1f, 1f);

    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** The density of a context's display, as the layout tree uses it. */
    public static DensityValue of(Context context) {
        // Reads both values once, when called; a later configuration change needs a new call.
        return new DensityValue(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }

    @Override
    public float density() {
        return this.density;
    }

    @Override
    public float fontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DensityValue)) {
            return false;
        }
        DensityValue that = (DensityValue) other;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode, so equal values hash alike.
        return Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.fontScale) + Float.hashCode(this.density) * 31;
    }

    @Override
    public String toString() {
        return "Density(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }
}
