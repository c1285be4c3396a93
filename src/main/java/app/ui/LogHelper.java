package app.ui;

import android.util.Log;

import java.util.Locale;

/** Log calls of the network code: tags get a "cr_" prefix; a warning's last Throwable argument is logged with it. */
public final class LogHelper {
    private LogHelper() {
    }

    public static String logTag(String tag) {
        return tag.startsWith("cr_") ? tag : "cr_" + tag;
    }

    public static void logError(String tag, String message) {
        Log.e(logTag(tag), message);
    }

    public static void logWarning(String tag, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(Locale.US, format, args);
        Object last = args.length == 0 ? null : args[args.length - 1];
        if (last instanceof Throwable) {
            Log.w(logTag(tag), message, (Throwable) last);
        } else {
            Log.w(logTag(tag), message);
        }
    }
}
