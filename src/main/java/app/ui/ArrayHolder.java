/*
 * Walks an array front to back: hasNext compares the cursor with the length, and next returns the
 * element under the cursor and then advances it, so each element comes back once.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over the elements of an array, in order. */
public final class ArrayHolder implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public ArrayHolder(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            // Past the end, the message carries the index that was asked for.
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
