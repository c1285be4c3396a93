/*
 * Static helper that forwards a requested frame rate to View.setRequestedFrameRate.
 */
package app.ui;

import android.view.View;

public abstract class FrameRateHelper {
    public static final void setFrameRate(View view, float f) {
        view.setRequestedFrameRate(f);
    }
}
