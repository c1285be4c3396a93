package app.ui;

import java.util.List;

/** A list's items: the primary items and the secondary items (beauty presets). */
public final class ListContent {
    public final List primaryItems;
    public final List secondaryItems;

    public ListContent(List primaryItems, List secondaryItems) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
