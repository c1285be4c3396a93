package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/** Makes and caches the content lambda of each lazy item by key; provider gives the current LazyLayoutItemProvider. */
public final class LazyLayoutItemContentFactory {
    public final Provider provider;
    /** Keeps the saved state of items that scroll out; passed to each item's content. */
    public final Object slotId;
    private final HashMap<Object, SlotKey> cache = new HashMap<>();

    public LazyLayoutItemContentFactory(Provider provider, Object slotId) {
        this.provider = provider;
        this.slotId = slotId;
    }

    /** The content of the item at index with the key, the cached one while it is still valid. */
    public Function2 getContent(int index, Object key, Object contentType) {
        SlotKey slot = cache.get(key);
        if (slot != null && slot.index == index && slot.content != null && java.util.Objects.equals(slot.contentType, contentType)) {
            return slot.content;
        }
        slot = new SlotKey(index, key, contentType);
        slot.content = new ComposableBlock(1403994769, true, new ComposableLambda4(16, this, slot));
        cache.put(key, slot);
        return slot.content;
    }
}
