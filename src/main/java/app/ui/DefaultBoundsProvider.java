package app.ui;

import android.app.Activity;
import android.graphics.Rect;

/** Window bounds as the window manager reports them for the activity's window. */
public final class DefaultBoundsProvider implements WindowBoundsProvider {
    public static final DefaultBoundsProvider $$INSTANCE = new DefaultBoundsProvider();

    private DefaultBoundsProvider() {
    }

    /** The log tag of bounds lookups. */
    public String getTAG() {
        return "WindowBoundsProvider";
    }

    @Override
    public Rect boundsOf(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
