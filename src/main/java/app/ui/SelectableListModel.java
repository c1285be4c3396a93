package app.ui;

/** The model a selectable list's items belong to: it gives each item its key. */
public final class SelectableListModel {
    /** The key of an item: the item itself as text. */
    public Object keyOf(Object item) {
        return String.valueOf(item);
    }
}
