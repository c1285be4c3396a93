package app.ui;

import java.util.Arrays;

/** A growable list of ints: the first size entries of values. */
public final class ItemIndexes {
    public static final ItemIndexes EMPTY = new ItemIndexes(0);

    public int[] values;
    public int size;

    public ItemIndexes(int capacity) {
        this.values = new int[capacity];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }

    public void set(int index, int value) {
        get(index);
        values[index] = value;
    }

    /** Removes the value at the index, moving the ones after it down; gives the removed value. */
    public int removeAt(int index) {
        int removed = get(index);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        return removed;
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(4, size * 2));
        }
        values[size++] = value;
    }
}
