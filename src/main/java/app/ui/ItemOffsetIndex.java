/*
 * Indexes a list of ItemSpan objects by their start, storing for each a running offset and its
 * length, and lets one span's size change shift the offsets of the spans at or after it. The
 * constructor fills offsetMap once from items; updateOffset later changes the OffsetEntry objects
 * in place, so offsets stay consistent only while every size change goes through it.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemOffsetIndex {
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList pending;
    public final IntervalMap offsetMap;
    public final Lazy lazyIndex;
    public int totalSize;

    public ItemOffsetIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            Requirements.fail("Invalid start index");
        }
        this.pending = new ArrayList();
        IntervalMap map = new IntervalMap();
        int size = items.size();
        int i = 0;
        // Offsets accumulate in list order: lengths 3, 5, 2 give offsets 0, 3, 8.
        for (int i2 = 0; i2 < size; i2++) {
            ItemSpan span = (ItemSpan) this.items.get(i2);
            int i3 = span.start;
            int i4 = span.length;
            map.put(i3, new OffsetEntry(i2, i, i4));
            i += i4;
        }
        this.offsetMap = map;
        this.lazyIndex = Preconditions.lazy(new SupplierAdapter(4, this));
    }

    /**
     * Returns false only when no entry has key i; otherwise the new size is stored even when it
     * equals the old one.
     */
    public final boolean updateOffset(int i, int refSize) {
        IntMapBase e = this.offsetMap;
        OffsetEntry perpetual = (OffsetEntry) e.get(i);
        if (perpetual == null) {
            return false;
        }
        int currentOffset = perpetual.offset;
        // Difference between the new and old size; growing the length-5 entry at offset 3 to 7
        // gives 2.
        int i2 = refSize - perpetual.size;
        perpetual.size = refSize;
        if (i2 != 0) {
            Object[] objArr = e.slots;
            long[] jArr = e.controls;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i3 = 0;
                // Walk the occupied slots of the hash map, one control group of 8 slots at a time
                while (true) {
                    long j = jArr[i3];
                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                        // 8 for every group but the last; when i3 equals length the expression
                        // gives 7.
                        int groupSize = 8 - (~(i3 - length) >>> 31);
                        for (int i5 = 0; i5 < groupSize; i5++) {
                            if ((0xffL & j) < 128L) {
                                OffsetEntry other = (OffsetEntry) objArr[(i3 << 3) + i5];
                                // Shifts each other entry at or after the changed offset: in the
                                // example offset 8 becomes 10 and offset 0 stays, and a shift that
                                // would go negative is skipped.
                                if (other.offset >= currentOffset && !other.equals(perpetual)) {
                                    int shifted = other.offset + i2;
                                    if (shifted >= 0) {
                                        other.offset = shifted;
                                    }
                                }
                            }
                            j >>= 8;
                        }
                        if (groupSize != 8) {
                            return true;
                        }
                    }
                    if (i3 == length) {
                        return true;
                    }
                    i3++;
                }
            }
        }
        return true;
    }
}
