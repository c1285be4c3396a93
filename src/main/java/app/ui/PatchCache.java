package app.ui;

import java.util.EnumMap;
import java.util.List;

/**
 * The app's in-memory cache of fetched lists, one per ItemLookup (the home tab counts the PRIMARY one), and the
 * latest notice result (latestResult, a ResultBox of a Format). Changing the file list drops the INDEX_KEY list;
 * rebuilding an entry drops them all (ALL).
 */
public final class PatchCache {
    public static final PatchCache INSTANCE = new PatchCache();
    public static volatile ResultBox latestResult;
    private static final EnumMap<ItemLookup, List> lists = new EnumMap<>(ItemLookup.class);

    public static synchronized List getCachedList(ItemLookup lookup) {
        List list = lists.get(lookup);
        return list != null ? list : kotlin.collections.EmptyList.INSTANCE;
    }

    public static synchronized void removeCached(ItemLookup lookup) {
        lists.remove(lookup);
    }

    public static synchronized void invalidate(ItemLookup lookup) {
        if (lookup == ItemLookup.ALL) {
            lists.clear();
        } else {
            lists.remove(lookup);
        }
    }
}
