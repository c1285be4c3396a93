package app.ui;

import android.os.Bundle;

/** Bundle helpers. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The bundle stored under key in source, null when there is none. */
    public static Bundle readBundle(String key, Bundle source) {
        return source.getBundle(key);
    }
}
