package app.ui;

import android.content.ContextWrapper;

/** Reads the display density of a context. */
public interface DensityCompatHelper {
    float getDensity(ContextWrapper context);
}
