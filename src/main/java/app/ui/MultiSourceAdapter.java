/*
 * Walks the object array that a MultiSourceIterable holds, one element per next call, in index
 * order.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the array that a kind 1 MultiSourceIterable holds. */
public final class MultiSourceAdapter implements Iterator {
    private final Object[] items;
    private int index;

    public MultiSourceAdapter(MultiSourceIterable sequence) {
        // A source that is not an Object[] throws ClassCastException here.
        this.items = (Object[]) sequence.source;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public Object next() {
        // Past the end, next throws NoSuchElementException, as Iterator requires, and index stays
        // at the length.
        if (this.index >= this.items.length) {
            throw new NoSuchElementException();
        }
        return this.items[this.index++];
    }
}
