package app.ui;

import kotlin.text.StringsKt;

/** Whole numbers typed as text: whether the text is one, and its value. */
public final class NumberText {
    private NumberText() {
    }

    public static boolean isNumber(String text) {
        return StringsKt.toIntOrNull(text) != null;
    }

    public static int parseNumber(String text) {
        return Integer.parseInt(text);
    }
}
