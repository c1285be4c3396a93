package app.ui;

/** Keys that tell catalogue items apart in lists: the item's kind and id. */
public final class ItemKeys {
    private ItemKeys() {
    }

    public static String cacheKey(HeaderItem item) {
        return item.kind + ":" + item.id;
    }
}
