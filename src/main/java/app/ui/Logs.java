package app.ui;

import android.util.Log;

/** Log lines for states that should not happen but are survived. */
public final class Logs {
    private static final String TAG = "app.ui";

    private Logs() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void report(String tag, String message) {
        Log.e(tag, message);
    }
}
