package app.ui;

import kotlin.text.StringsKt;

/** Static number parsing and prefix tests (Kotlin's kotlin.text extensions as the files call them). */
public final class NumberParser {
    private NumberParser() {
    }

    public static Long toLongOrNull(String text) {
        return text == null ? null : StringsKt.toLongOrNull(text);
    }

    public static long parseLong(String text) {
        return Long.parseLong(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
