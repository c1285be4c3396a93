package app.ui;

import android.graphics.ColorFilter;

/** A colour filter for drawing: wraps the platform filter that paints use. */
public class ColorDefaults2 {
    public static final Companion companion = new Companion();
    public final ColorFilter nativeColorFilter;

    public ColorDefaults2(ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }

    /** The companion object that callers read before using a static member. */
    public static final class Companion {
    }

    /** A filter that tints with the colour; bit 2 of the mask picks the default blend mode (SrcIn). */
    public static BlendColorFilter tintDefault(Companion companion, long color, int blendMode, int mask, Object unused) {
        return new BlendColorFilter(color, (mask & 2) != 0 ? 5 : blendMode);
    }
}
