/*
 * Offers static-style helpers for regular expressions built on java.util.regex and
 * kotlin.text.Regex. escape and escapeReplacement quote a literal for use as a pattern or as a
 * replacement string. fromLiteral builds a kotlin Regex that matches the text literally. None of
 * the constructors keeps any state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex {

    private Regex() {
    }

    // adds UNICODE_CASE (64) when CASE_INSENSITIVE (2) is set
    final int ensureUnicodeCase(int input) {
        // Example: flags 2 become 66, while flags 0 or 64 pass through unchanged.
        return (input & 2) != 0 ? input | 64 : input;
    }

    public final String escape(String literal) {
        Intrinsics.checkNotNullParameter(literal, "literal");
        // Pattern.quote wraps the text in \Q…\E, so all regex metacharacters inside it match
        // literally.
        String quoted = Pattern.quote(literal);
        Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
        return quoted;
    }

    public final String escapeReplacement(String literal) {
        Intrinsics.checkNotNullParameter(literal, "literal");
        // quoteReplacement escapes backslash and dollar, so group references such as $1 are
        // inserted as plain text.
        String quoted = Matcher.quoteReplacement(literal);
        Intrinsics.checkNotNullExpressionValue(quoted, "quoteReplacement(...)");
        return quoted;
    }

    public final kotlin.text.Regex fromLiteral(String literal) {
        Intrinsics.checkNotNullParameter(literal, "literal");
        return new kotlin.text.Regex(literal, kotlin.text.RegexOption.LITERAL);
    }

    public Regex(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public Regex(int i) {
    }

}
