package app.ui;

import android.util.Log;

/** Logs the toolkit's warnings. */
public final class Logger {
    public static void warn(String message) {
        Log.w("app.ui", message);
    }
}
