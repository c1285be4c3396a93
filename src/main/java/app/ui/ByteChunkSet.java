/*
 * Keeps the distinct byte arrays added under one String key: a single byte[] until a second
 * distinct value arrives, and a byte[][] afterwards. addValue builds a fresh array for each change
 * and installs it by compare-and-set, so a reader sees either the old or the new complete array.
 * Existing entries keep their positions and new ones are appended.
 */
package app.ui;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Holds one byte array or, after additions, an array of distinct byte arrays
public final class ByteChunkSet implements Comparable {

    public static final AtomicReferenceFieldUpdater<ByteChunkSet, Object> VALUES_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ByteChunkSet.class, Object.class, "");

    public final String key;
    /**
     * Always either a byte[] or a byte[][]; addValue casts on that split, so nothing else may be
     * stored here.
     */
    public volatile Object values;

    public ByteChunkSet(final String key, final byte[] bytes) {
        this.key = key;
        this.values = bytes;
    }

    public final void addValue(final byte[] bytes) {
        // entries already compared are not checked again after a failed CAS
        int i = 0;

        compute:
        while (true) {
            Object old = values;

            byte[][] n;

            if (old instanceof byte[]) {
                byte[] oldArray = (byte[]) old;


                // Duplicate → nothing to do
                if (Arrays.equals(bytes, oldArray))
                    return;

                // 1 → 2 transition
                n = new byte[2][];
                n[0] = oldArray;
                // Index 0 has already been compared with the new value, so a later rescan of this
                // array starts at 1.
                i = 1;
                n[1] = bytes;

            } else {
                byte[][] oldArray = (byte[][]) old;

                int length;
                while (true) {
                    length = oldArray.length;
                    if (i >= length)
                        break;
                    if (Arrays.equals(bytes, oldArray[i]))
                        return;
                    i++;
                }

                // Example: with [A, B] and C unmatched, length is 2, so the copy has three slots
                // and C lands at index 2.
                n = Arrays.copyOf(oldArray, length + 1);
                n[length] = bytes;
            }

            while (!VALUES_UPDATER.compareAndSet(this, old, n)) {
                Object current = VALUES_UPDATER.get(this);

                // If old is still installed, the prepared array stays valid and the swap is tried
                // again. Otherwise the scan restarts at i, which is sound because every update
                // made by addValue appends and never reorders.
                if (current == old)
                    continue; // retry CAS
                else
                    continue compute; // full recompute
            }

            return;
        }
    }

    @Override
    public final int compareTo(final Object o) {
        // Compares the key with a String argument; any other argument type throws
        // ClassCastException at the cast.
        return key.compareTo((String) o);
    }
}
