/*
 * Static helpers that let Java callers use Kotlin's kotlin.text functions to trim, test, search,
 * split, cut and join text. No state is shared, so calls are independent. Several pairs give the
 * same result because each delegates to the same Kotlin call: trim and trimText, contains and
 * containsText, removeAffix and removePrefix, take and truncate.
 */
package app.ui;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Static string helpers (Kotlin's kotlin.text extensions as the files call them). */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Strips leading and trailing characters for which Kotlin's Char.isWhitespace holds, and
     * returns a CharSequence.
     */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Only trailing characters in chars are stripped, so trimEnd("1.500", '0') gives "1.5". With
     * no chars given, the text comes back unchanged.
     */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /**
     * True for "" and for whitespace-only text; hasText and isEmpty add the null check first.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * null, "" and "  " all give false.
     */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Splits at \r\n, \n or \r, producing lines only as the sequence is iterated.
     */
    public static Sequence<String> lines(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /**
     * Matching is case-sensitive and limit 0 means no limit, so empty pieces stay: "a,,b" split on
     * "," gives ["a", "", "b"].
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Drops the given prefix when the text starts with it. */
    public static String removeAffix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Passing text as the missing-delimiter value returns the whole text when the delimiter is
     * absent; substringBefore("a=b", "=") is "a".
     */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** Text after the last delimiter, or the whole text when there is none. */
    public static String afterDelimiter(String text, String delimiter) {
        // afterDelimiter("x/y/z", "/") is "z".
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * Returns the whole text when count exceeds its length; Kotlin throws IllegalArgumentException
     * for a negative count.
     */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** At most maxLength characters of the text. */
    public static String truncate(int maxLength, String text) {
        return StringsKt.take(text, maxLength);
    }

    /**
     * Searches case-sensitively from startIndex and returns -1 when c is absent; the last argument
     * plays no part in the search.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int unusedMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * Gives -1 for empty text.
     */
    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The caller's builder keeps both appends afterwards, and the returned string holds everything
     * in it, not just value and tail.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
