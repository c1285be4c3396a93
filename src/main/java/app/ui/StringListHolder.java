package app.ui;

import java.util.ArrayList;

/** A category and its list of strings. */
public final class StringListHolder {
    public final String category;
    public final ArrayList values;

    public StringListHolder(String category, ArrayList values) {
        this.category = category;
        this.values = values;
    }
}
