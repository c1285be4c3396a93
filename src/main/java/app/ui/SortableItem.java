package app.ui;

/** An item that sorts by its key. */
public final class SortableItem {
    public final Comparable key;

    public SortableItem(Comparable key) {
        this.key = key;
    }
}
