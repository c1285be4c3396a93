package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** The groups of a regular expression's first match in a text: index 0 the whole match, then each group ("" when it did not match). */
public final class MatchGroups {
    private final List<String> values;

    private MatchGroups(List<String> values) {
        this.values = values;
    }

    /** The first match at or after start, or null. */
    public static MatchGroups find(Matcher matcher, int start, String input) {
        if (!matcher.find(start)) {
            return null;
        }
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group != null ? group : "");
        }
        return new MatchGroups(values);
    }

    public List<String> groupValues() {
        return values;
    }
}
