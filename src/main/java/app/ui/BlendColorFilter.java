/*
 * Wraps a platform ColorFilter built from a packed color and a blend-mode code, and keeps both
 * inputs so that two filters compare and hash by those values. The constructor builds the platform
 * filter and hands it to the superclass. equals, hashCode and toString read only the two stored
 * fields.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendColorFilter extends ColorDefaults2 {
    public final long color;
    public final int blendMode;
    /**
     * The filter is built inside the super call, before the fields are assigned, so createFilter
     * has to be static and take its inputs as arguments.
     */
    public BlendColorFilter(final long color, final int blendMode) {
        super(createFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlendColorFilter)) {
            return false;
        }
        final BlendColorFilter blendColorFilter = (BlendColorFilter) o;
        return ColorDefaults.colorsEqual(this.color, blendColorFilter.color) && this.blendMode == blendColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        final ColorDefaults.Companion composeColors = ColorDefaults.companion;
        // Worked example: a color whose long hash is 2 and blend mode 3 give 2 * 31 + 3 = 65.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BlendModeColorFilter(color=");
        sb.append(ColorDefaults.describe(this.color)).append(", blendMode=");
        sb.append((Object) BlendModeMapper.describe(this.blendMode));
        sb.append(')');
        return sb.toString();
    }

    private static ColorFilter createFilter(long color, int blendMode) {
        // On API 29 and above the filter gets a BlendMode through the helper. Older versions fall
        // back to a PorterDuffColorFilter with the mapped PorterDuff mode. Both paths convert the
        // color to an ARGB int first.
        if (Build.VERSION.SDK_INT >= 29) {
            // ensureLoaded runs before createBlendFilter on this path, so keep that order.
            Api29Helper.ensureLoaded();
            return Api29Helper.createBlendFilter(ColorDefaults.toArgb(color), BlendModeMapper.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(ColorDefaults.toArgb(color), BlendModeMapper.toPorterDuffMode(blendMode));
    }

}
