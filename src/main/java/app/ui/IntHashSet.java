/*
 * Looks up ints by linear probing from a slot picked by the high hash bits until the value or an
 * empty slot turns up; add fills that empty slot, first growing to 2n+1 slots and re-adding every
 * value when the table is nearly full.
 */
package app.ui;

import java.util.Arrays;

/**
 * A set of ints in open-addressed slots. metadata holds one control byte per slot, eight to a long:
 * 0x80 marks an empty slot, a byte below 0x80 a full one (7 bits of the element's hash).
 */
public final class IntHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public int[] elements;
    public long[] metadata;
    public int size;

    public IntHashSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new int[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }

    private static int hash(int value) {
        int h = value * -862048943;
        return h ^ (h << 16);
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff);
    }

    private int find(int value) {
        int capacity = elements.length;
        // Dropping the seven bits kept in the control byte leaves a non-negative index.
        int slot = (hash(value) >>> 7) % capacity;
        while (control(slot) < 0x80) {
            if (elements[slot] == value) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        // A miss encodes the empty slot as -1 - slot, so slot 3 returns -4 and add turns it back
        // into 3.
        return -1 - slot;
    }

    public boolean contains(int value) {
        return find(value) >= 0;
    }

    public boolean add(int value) {
        int slot = find(value);
        if (slot >= 0) {
            return false;
        }
        // With 7 slots the seventh add grows the table, since 7 * 8 = 56 exceeds 7 * 7 = 49; at
        // least one slot stays empty, so the probe in find always stops.
        if ((size + 1) * 8 > elements.length * 7) {
            int[] old = elements;
            long[] oldMetadata = metadata;
            allocate(old.length * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xff) < 0x80) {
                    add(old[i]);
                }
            }
            // The slot found before rehashing belongs to the old table, so it is looked up again.
            slot = find(value);
        }
        slot = -1 - slot;
        elements[slot] = value;
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) (hash(value) & 0x7f) << shift);
        size++;
        return true;
    }
}
