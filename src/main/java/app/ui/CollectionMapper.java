/*
 * Each method returns a Collection's size, and the given default for any other Iterable, without
 * iterating it. All four names end in sizeOrDefault, so they return the same result.
 */
package app.ui;

import java.util.Collection;

/** Initial capacities for collections built from an Iterable (Kotlin's collectionSizeOrDefault). */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int mapSize(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int mapCapacity(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
}
