/*
 * Presents a SmallSortedMap as a set of its entries. Size, add and clear go straight to the map,
 * and iteration walks a copy of the array entries followed by the overflow entries.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** The entry set of a SmallSortedMap: the array entries, then the overflow entries. */
public final class EntrySetView extends AbstractSet {
    public final int kind;
    public final SmallSortedMap map;

    public EntrySetView(int kind, SmallSortedMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Copying first lets remove change the map during iteration without disturbing the walk.
        ArrayList all = new ArrayList(this.map.entries);
        all.addAll(this.map.getOverflowEntriesSet());
        Iterator snapshot = all.iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Object next() {
                this.last = (Map.Entry) snapshot.next();
                return this.last;
            }

            @Override
            public void remove() {
                // Removes by key from the map, while the snapshot still holds the entry.
                EntrySetView.this.map.remove(this.last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean add(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        // contains compares whole entries, so a known key with a new value is not contained: put
        // then overwrites that value and add returns true.
        if (contains(e)) {
            return false;
        }
        this.map.put(e.getKey(), e.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
