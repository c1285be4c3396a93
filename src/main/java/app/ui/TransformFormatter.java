/*
 * Builds a label that starts with "transform=", followed by the list items as the joiner appends
 * them with "+".
 */
package app.ui;

import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public abstract class TransformFormatter {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public static String describeTransforms(List transformList) {
        // An empty list yields null, not a label, so callers must handle null.
        if (transformList.isEmpty()) {
            return null;
        }
        TextJoiner joiner = new TextJoiner(2, "+");
        ListIterator iterator = transformList.listIterator(0);
        StringBuilder builder = new StringBuilder();
        // The joiner appends every item from the iterator into builder, starting at position 0.
        joiner.appendJoined(builder, iterator);
        return "transform=".concat(String.valueOf(builder.toString()));
    }
}
