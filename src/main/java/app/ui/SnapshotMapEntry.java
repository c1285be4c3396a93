/*
 * Mutable map entry handed out during iteration over a snapshot map. It captures the key and value
 * of the iterator's current entry when built. setValue writes through to the map only if the map
 * has not changed since the iterator last synchronised, then records the new modification value so
 * iteration can continue.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotMapEntry implements Map.Entry, MutableEntryMarkerExt {
    public final SnapshotMapIterator iterator;
    public final Object key;
    public Object value;

    public SnapshotMapEntry(SnapshotMapIterator iterator) {
        this.iterator = iterator;
        Map.Entry entry = iterator.current;
        // Throws if the iterator has no current entry, so an entry can be created only after the
        // iterator has advanced.
        Intrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry currentEntry = iterator.current;
        Intrinsics.checkNotNull(currentEntry);
        this.value = currentEntry.getValue();
    }

    @Override  // java.util.Map$Entry
    public final Object getKey() {
        return this.key;
    }

    @Override  // java.util.Map$Entry
    public final Object getValue() {
        return this.value;
    }

    @Override  // java.util.Map$Entry
    public final Object setValue(Object value) {
        SnapshotMapIterator owner = this.iterator;
        // Any change to the map made outside this iterator since its last sync causes a
        // ConcurrentModificationException before anything is written.
        if(owner.map.currentRecord().modification != owner.expectedModification) {
            throw new ConcurrentModificationException();
        }
        Object previous = this.value;
        owner.map.put(this.key, value);
        this.value = value;
        // Resynchronises the iterator after this entry's own write, so a later write through the
        // iterator is not reported as concurrent.
        owner.expectedModification = owner.map.currentRecord().modification;
        return previous;
    }
}
