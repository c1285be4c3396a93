package app.ui;

import java.util.Iterator;

/** A piece of text that stands for itself: a named token (kind 3) or a separator that joins items (kind 2). */
public final class TextJoiner {
    public final int kind;
    public final String text;

    public TextJoiner(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** A message: the prefix followed by the number. */
    public static String join(String prefix, long value) {
        return prefix + value;
    }

    /** Appends the items, this separator between each two. */
    public void appendJoined(StringBuilder builder, Iterator items) {
        boolean first = true;
        while (items.hasNext()) {
            if (!first) {
                builder.append(text);
            }
            builder.append(items.next());
            first = false;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
