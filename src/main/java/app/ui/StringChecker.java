/*
 * Static wrappers that pass each call unchanged to a kotlin.text StringsKt function, so null
 * handling and exceptions are those of Kotlin. Several pairs do the same thing under different
 * names.
 */
package app.ui;

import kotlin.text.StringsKt;

/** Static string tests and replacements (Kotlin's kotlin.text extensions as the files call them). */
public final class StringChecker {
    private StringChecker() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean hasPrefix(String text, String prefix, boolean ignoreCase) {
        // Identical to startsWith; either may be called.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Case-insensitive equality (both may be null). */
    public static boolean isSame(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean equalsText(String a, String b) {
        // equalsText and matchesType also pass ignoreCase true, so "Png" and "PNG" compare equal.
        return StringsKt.equals(a, b, true);
    }

    public static boolean matchesType(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        // Case-sensitive, replacing every occurrence of oldChar; replaceChars does the same.
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replaceChars(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceString(String text, String oldValue, String newValue, boolean ignoreCase) {
        // With ignoreCase true, replacing "ab" in "xAbyab" puts newValue in both places.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String repeat(int count, String text) {
        // The argument order is swapped against StringsKt.repeat; a negative count throws
        // IllegalArgumentException.
        return StringsKt.repeat(text, count);
    }

    public static Long parseLongOrNull(String text) {
        // Null when the text is not a whole decimal long, e.g. "12a", or one past Long.MAX_VALUE.
        return StringsKt.toLongOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** The first run of digits (an item id) in the text, or null where it holds none (RuleFunctions kind 6). */
    public static kotlin.text.MatchResult find(String text) {
        // A new Regex is compiled on every call; for "id 42 x7" the match's value is "42".
        return new kotlin.text.Regex("\\d+").find(text, 0);
    }
}
