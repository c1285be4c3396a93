package app.ui;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** Calls that exist from API 29 on, kept apart so that older platforms never load them. */
public final class Api29Helper {
    private Api29Helper() {
    }

    /** Loads this class before its first use on an API 29 path. */
    public static void ensureLoaded() {
    }

    public static ColorFilter createBlendFilter(int argb, BlendMode blendMode) {
        return new BlendModeColorFilter(argb, blendMode);
    }
}
