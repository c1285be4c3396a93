package app.ui;

import java.util.List;

/** A titled list of named items (ColumnContent kind 1): its summary and the items (NamedItem). */
public final class Items {
    public final Format summary;
    public final List list;

    public Items(Format summary, List list) {
        this.summary = summary;
        this.list = list;
    }
}
