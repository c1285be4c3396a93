/*
 * Wraps a LazyTextList so callers can read it but not change it. get, size, raw and underlying
 * reads pass straight through, while add and mutableCopyWithCapacity throw
 * UnsupportedOperationException, as do AbstractList's own set and remove.
 */
package app.ui;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a LazyTextList. */
public final class ProtoListView extends AbstractList implements LazyTextList, RandomAccess {
    public final LazyTextList list;

    public ProtoListView(LazyTextList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public List getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }

    @Override
    public Object getRaw(int index) {
        return this.list.getRaw(index);
    }

    @Override
    public void add(ByteCountable bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyTextList getUnmodifiableView() {
        // The view is already read-only, so it is its own unmodifiable view.
        return this;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        throw new UnsupportedOperationException();
    }
}
