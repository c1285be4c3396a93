package app.ui;

import java.util.Arrays;

/**
 * A set of objects in open-addressed slots. Each slot has one metadata byte, eight to a long:
 * 0x80 marks an empty slot, a byte below 0x80 (the hash's low seven bits) an occupied one.
 * There are 8 * (metadata.length - 1) - 1 slots, so the last full word holds seven.
 */
public final class HashedObjectSet<E> {
    public Object[] elements;
    public long[] metadata;
    public int size;

    public HashedObjectSet() {
        allocate(1);
    }

    private void allocate(int words) {
        elements = new Object[words * 8 - 1];
        metadata = new long[words + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    private int byteAt(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL);
    }

    public void clear() {
        allocate((elements.length + 1) / 8);
        size = 0;
    }

    public boolean add(E element) {
        int hash = element == null ? 0 : element.hashCode() * -862048943;
        int capacity = elements.length;
        int slot = Math.floorMod(hash >>> 7, capacity);
        for (int probe = 0; probe < capacity; probe++, slot = (slot + 1) % capacity) {
            if (byteAt(slot) == 0x80) {
                elements[slot] = element;
                int shift = (slot & 7) << 3;
                metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) (hash & 0x7f) << shift);
                size++;
                if (size == capacity) {
                    Object[] old = elements;
                    allocate((capacity + 1) / 4);
                    size = 0;
                    for (Object o : old) {
                        add((E) o);
                    }
                }
                return true;
            }
            if (java.util.Objects.equals(elements[slot], element)) {
                return false;
            }
        }
        return false;
    }

    public boolean contains(Object element) {
        for (int slot = 0; slot < elements.length; slot++) {
            if (byteAt(slot) < 0x80 && java.util.Objects.equals(elements[slot], element)) {
                return true;
            }
        }
        return false;
    }

    /** Removes element; the others are put back in fresh slots so that no probe chain breaks. */
    public boolean remove(Object element) {
        java.util.ArrayList<Object> kept = new java.util.ArrayList<>();
        boolean found = false;
        for (int slot = 0; slot < elements.length; slot++) {
            if (byteAt(slot) < 0x80) {
                if (!found && java.util.Objects.equals(elements[slot], element)) {
                    found = true;
                } else {
                    kept.add(elements[slot]);
                }
            }
        }
        if (found) {
            clear();
            for (Object o : kept) {
                add((E) o);
            }
        }
        return found;
    }
}
