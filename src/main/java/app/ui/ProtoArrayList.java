/*
 * A list for repeated fields backed by an ArrayList, with a mutable flag passed to
 * MutableListBase. Each mutator calls ensureMutable before touching items, and mutableCopy hands
 * out a mutable copy with room to grow.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

/** A repeated field's list of objects; EMPTY is frozen. */
public final class ProtoArrayList extends MutableListBase implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);
    public final ArrayList items;

    public ProtoArrayList(ArrayList items, boolean isMutable) {
        super(isMutable);
        this.items = items;
    }

    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        // Doubles the size, or uses 10 when the list is empty: 3 items ask for capacity 6.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    @Override
    public ProtoArrayList mutableCopyWithCapacity(int capacity) {
        // Capacity never goes below the current size, and the copy is mutable even when this list
        // is frozen.
        ArrayList copy = new ArrayList(Math.max(capacity, this.items.size()));
        copy.addAll(this.items);
        return new ProtoArrayList(copy, true);
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        this.items.add(index, element);
        // modCount counts only add and remove, the calls that change the size.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return this.items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return this.items.remove(index);
    }
}
