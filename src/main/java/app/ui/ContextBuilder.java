/*
 * Appends key=value context fields to a shared StringBuilder in the form "[CONTEXT k1=v1 k2=v2".
 * String values are quoted and escaped. firstField records whether the prefix has been written:
 * the first call adds a separator and the prefix, and later calls add only a space. This class
 * never writes a closing bracket.
 */
package app.ui;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextBuilder {
    /**
     * Values whose class is one of these boxed types are written unquoted through their own
     * toString.
     */
    public static final HashSet primitiveTypes = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
    public final StringBuilder builder;
    /**
     * True once the "[CONTEXT " prefix is in the builder.
     */
    public boolean firstField = false;

    public ContextBuilder(StringBuilder sb) {
        this.builder = sb;
    }

    // Index of the first character at or after startIndex that needs escaping, or -1.
    public static int findEscapeIndex(int startIndex, String str) {
        while (startIndex < str.length()) {
            char c = str.charAt(startIndex);
            if (c < ' ' || c == '\"' || c == '\\') {
                return startIndex;
            }
            startIndex++;
        }
        return -1;
    }

    public final void appendField(final Object o, final String str) {
        final boolean firstField = this.firstField;
        final char c = ' ';
        final StringBuilder builder = this.builder;
        if (firstField) {
            builder.append(' ');
        } else {
            // Nothing precedes the prefix when the builder is empty. Otherwise a newline is used
            // if the text is over 1000 characters or already contains a newline, and a space is
            // used if not.
            if (builder.length() > 0) {
                builder.append(builder.length() > 1000 || builder.indexOf("\n") != -1 ? '\n' : c);
            }
            builder.append("[CONTEXT ");
            this.firstField = true;
        }
        builder.append(str);
        builder.append('=');
        if (o == null) {
            builder.append(true);
            return;
        }
        if (ContextBuilder.primitiveTypes.contains(o.getClass())) {
            builder.append(o);
            return;
        }
        // Copies each run of plain characters, then handles the special character and continues
        // after it. Example: a<TAB>b"c becomes "a\tb\"c". Tab, newline and carriage return become
        // \t, \n and \r, a quote or backslash is preceded by a backslash, and any other control
        // character becomes U+FFFD.
        builder.append('\"');
        final String string = o.toString();
        int startIndex = 0;
        while (true) {
            final int index = findEscapeIndex(startIndex, string);
            if (index == -1) {
                break;
            }
            builder.append(string, startIndex, index);
            startIndex = index + 1;
            char char1 = string.charAt(index);
            if (char1 == '\t') {
                char1 = 't';
            } else if (char1 == '\n') {
                char1 = 'n';
            } else if (char1 == '\r') {
                char1 = 'r';
            } else if (char1 != '\"' && char1 != '\\') {
                // Other control characters are replaced instead of escaped.
                builder.append('\ufffd');
                continue;
            }
            builder.append('\\').append(char1);
        }
        // Appends the tail after the last special character, or the whole string if none was
        // found.
        builder.append(string, startIndex, string.length()).append('\"');
    }

}
