/*
 * Maps one blend-mode int three ways by the same index order: to the platform BlendMode, to the
 * closest PorterDuff.Mode for older platforms, or to a display name.
 */
package app.ui;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/** Blend modes are ints in the order of android.graphics.BlendMode (0 Clear, 3 SrcOver, 5 SrcIn, 12 Plus, ...). */
public final class BlendModeMapper {
    /**
     * Indexed by the blend-mode int; its 29 entries cover 0 to 28, so 24 is "Multiply".
     */
    private static final String[] NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop",
            "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference",
            "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    private BlendModeMapper() {
    }

    public static BlendMode toBlendMode(int blendMode) {
        // Indexes BlendMode.values() directly, so a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        return BlendMode.values()[blendMode];
    }

    /** The nearest Porter-Duff mode, for platforms before blend modes. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        // PorterDuff.Mode lists CLEAR through XOR in the same first twelve positions, so 0 to 11
        // map by index; a negative value throws.
        if (blendMode <= 11) {
            return PorterDuff.Mode.values()[blendMode];
        }
        switch (blendMode) {
            case 12: return PorterDuff.Mode.ADD;
            case 13: case 24: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            // Modes with no Porter-Duff match, such as 18 ColorDodge or 25 Hue, draw as plain
            // source-over.
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    public static String describe(int blendMode) {
        // Out-of-range values, negative ones included, give "Unknown" instead of throwing.
        return blendMode >= 0 && blendMode < NAMES.length ? NAMES[blendMode] : "Unknown";
    }
}
