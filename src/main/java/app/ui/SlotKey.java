package app.ui;

/** The content of one lazy item, cached by key; index follows the item when the list moves it. */
public final class SlotKey {
    public int index;
    public final Object key;
    public final Object contentType;
    /** The content lambda, null once the item has left the composition. */
    public ComposableBlock content;

    public SlotKey(int index, Object key, Object contentType) {
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
