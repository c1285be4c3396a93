/*
 * Presents the flat key/value array of an ImmutableEntrySet as a read-only list of map entries,
 * building a fresh SimpleImmutableEntry on each get.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {

    public final ImmutableEntrySet source;

    public ImmutableEntryList(ImmutableEntrySet immutableEntrySet) {
        this.source = immutableEntrySet;
    }

    @Override
    public final int size() {
        return source.entryCount;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = source;
        // Rejects indexes outside 0..entryCount-1; for i = 2 the pair read is entries[4] and
        // entries[5], and a null key or value throws NullPointerException.
        TableSets.checkIndex(i, immutableEntrySet.entryCount);
        // Keys and values are stored alternately
        Object key = immutableEntrySet.entries[i * 2];
        Objects.requireNonNull(key);
        Object value = immutableEntrySet.entries[(i * 2) + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }
}
