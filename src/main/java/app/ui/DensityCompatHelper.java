package app.ui;

import android.content.Context;

/** Reads the display density of a context. */
public final class DensityCompatHelper {
    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
