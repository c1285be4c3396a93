/*
 * Sorted map that keeps its smallest keys, up to 16, in a sorted list and puts every larger key in
 * a TreeMap overflow. get, containsKey and remove binary-search the list first and fall back to
 * the overflow only on a miss. putEntry and removeAt maintain the split. Inserting into a full
 * list moves its largest entry into the overflow. Removing from the list pulls the overflow's
 * smallest entry back to the list end. Every mutator calls checkMutable first.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int BASE_INDEX = 0;

    /**
     * Sorted KeyValueEntry list; it starts as the shared empty list and becomes an ArrayList of
     * capacity 16 on the first insert.
     */
    public List entries;
    /**
     * Keys larger than all 16 list keys; it starts as the shared empty map and becomes a TreeMap
     * the first time it is needed.
     */
    public Map overflow;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    public Map descendingOverflow;

    /**
     * The shared empty collections avoid any allocation until the first put; a map built with the
     * plain constructor has these fields null.
     */
    public static SmallSortedMap create() {
        SmallSortedMap map = new SmallSortedMap();
        List emptyList = Collections.EMPTY_LIST;
        map.entries = emptyList;
        Map emptyMap = Collections.EMPTY_MAP;
        map.overflow = emptyMap;
        map.descendingOverflow = emptyMap;
        return map;
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int findIndex(Comparable comparable) {
        int mid;
        int low = 0;
        int high = this.entries.size() - 1;
        // Checks the last element first so appending in ascending order costs one comparison. With
        // keys 1, 4, 7 and key 9, this returns -(2+2) = -4, an insertion point of 3.
        if (high >= 0) {
            int comparison = comparable.compareTo(((KeyValueEntry) this.entries.get(high)).key);
            if (comparison > 0) {
                return -(high + 2);
            }
            if (comparison == 0) {
                return high;
            }
        }

        // Binary search over the list. With keys 1, 4, 7 and key 5: mid 1 (4 < 5) gives low 2,
        // then mid 2 (7 > 5) gives high 1, so the loop exits and returns -3, an insertion point of
        // 2.
        while (low <= high) {
            mid = (low + high) / 2;
            int comparison = comparable.compareTo(((KeyValueEntry) this.entries.get(mid)).key);
            if (comparison < 0) {
                high = mid - 1;
            } else if (comparison > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        mid = -(low + 1);
        return mid;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry getEntryAt(int i) {
        return (Map.Entry) this.entries.get(i);
    }

    public final Set getOverflowEntriesSet() {
        // Returns the immutable empty set while there is no overflow.
        return this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet();
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Replaces the shared empty map with a TreeMap once; a TreeMap that has since been emptied
        // is kept, so the SortedMap cast below holds.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            // An existing key in the list is updated in place, and what setValue returns is handed
            // back.
            return ((KeyValueEntry) this.entries.get(index)).setValue(value);
        }
        checkMutable();
        // The first insert swaps the shared empty list for a growable ArrayList sized to the
        // 16-entry limit.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
        }
        int insertionPoint = -(index + 1);
        // An insertion point of 16 means the key is larger than all 16 list keys, so it goes
        // straight to the overflow, and the overflow's previous value is returned.
        if (insertionPoint >= 16) {
            return getOverflowMap().put(key, value);
        }
        // A full list gives up its largest entry to the overflow before the new key goes in. It
        // stays at 16 entries, and every overflow key stays above every list key.
        if (this.entries.size() == 16) {
            KeyValueEntry removed = (KeyValueEntry) this.entries.remove(15);
            Map overflowMap2 = getOverflowMap();
            Object removedKey = removed.key;
            Object removedValue = removed.value;
            overflowMap2.put(removedKey, removedValue);
        }
        this.entries.add(insertionPoint, new KeyValueEntry(this, key, value));
        return null;
    }

    public final Object removeAt(int i) {
        checkMutable();
        KeyValueEntry removed = (KeyValueEntry) this.entries.remove(i);
        Object value = removed.value;
        // The overflow's first (smallest) entry is appended at the list end, which keeps the list
        // sorted because it exceeds every list key.
        if (!this.overflow.isEmpty()) {
            Iterator iterator = getOverflowMap().entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            Object entryKey = first.getKey();
            Object entryValue = first.getValue();
            this.entries.add(new KeyValueEntry(this, (Comparable) entryKey, entryValue));
            iterator.remove();
        }
        return value;
    }

    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    public final boolean containsKey(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = findIndex(comparableKey);
        // The overflow is consulted only when the binary search misses.
        return index >= 0 || this.overflow.containsKey(comparableKey);
    }

    public final Set entrySet() {
        if (this.entrySetView == null) {
            // Created on the first call and reused afterwards.
            this.entrySetView = new EntrySetView(2, this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            // Any other kind of map falls back to AbstractMap's entry-by-entry comparison.
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int entryCount = this.entries.size();
        // When the list/overflow split differs, positions don't line up, so whole entry sets are
        // compared instead.
        if (entryCount != other.entries.size()) {
            Set thisEntrySet = entrySet();
            Set otherEntrySet = other.entrySet();
            return thisEntrySet.equals(otherEntrySet);
        }
        // With the same split, list entries are compared pair by pair; then, only if any entries
        // overflowed, the overflow maps are compared.
        for (int i = 0; i < entryCount; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }
        if (entryCount != size) {
            return this.overflow.equals(other.overflow);
        }
        return true;
    }

    public final Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = findIndex(comparableKey);
        if (index >= 0) {
            return ((KeyValueEntry) this.entries.get(index)).value;
        }
        return this.overflow.get(comparableKey);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        int i = 0;
        for (int size = this.entries.size(); i < size; i++) {
            // The hash is the sum of the list entries' hashes plus the overflow map's hash, added
            // only when the overflow holds entries.
            hash += ((KeyValueEntry) this.entries.get(i)).hashCode();
        }
        if (this.overflow.size() > 0) {
            return hash + this.overflow.hashCode();
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        // A key that is not Comparable throws ClassCastException here.
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparableKey = (Comparable) key;
        int index = findIndex(comparableKey);
        if (index >= 0) {
            return removeAt(index);
        }
        // On a list miss, a key can only be in the overflow, which is skipped while empty.
        return this.overflow.isEmpty() ? null : this.overflow.remove(comparableKey);
    }

    @Override
    public final int size() {
        int entriesSize = this.entries.size();
        int overflowSize = this.overflow.size();
        return entriesSize + overflowSize;
    }
}
