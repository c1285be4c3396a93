/*
 * A read-only entry-set view over a ReadOnlyMap whose size is fixed at construction. Iteration and
 * copying both go through the list view that createAsList builds on this set.
 */
package app.ui;

import java.util.Map;

public final class ImmutableEntrySet extends ReadOnlySet {
    public final transient int count;
    public final transient Object[] entries;
    public final transient ReadOnlyMap map;

    public ImmutableEntrySet(ReadOnlyMap map2, Object[] entries2, int i) {
        this.map = map2;
        this.entries = entries2;
        this.count = i;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public ReadOnlyList createAsList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Membership is decided by looking the key up in the map. An entry with a null value, or
        // with a value that differs from the map's, is never contained.
        if (value == null || !value.equals(this.map.get(key))) {
            return false;
        }
        return true;
    }

    @Override
    public int copyIntoArray(Object[] array) {
        return asList().copyIntoArray(array);
    }
}
