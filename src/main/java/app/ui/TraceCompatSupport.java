package app.ui;

import android.os.Build;

/** The platform level that trace calls check. */
public final class TraceCompatSupport {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private TraceCompatSupport() {
    }
}
