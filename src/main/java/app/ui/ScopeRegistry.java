/*
 * Holds a PropertyMap plus three flags, and empties the map in clear after walking its occupied
 * slots.
 */
package app.ui;

public final class ScopeRegistry implements ScopeObserver {

    public boolean enabled;
    public boolean needSearch;
    public boolean active;
    public final PropertyMap list;

    public ScopeRegistry() {
        this.enabled = true;
        this.list = new PropertyMap();
    }

    public final void clear() {
        PropertyMap map = this.list;
        long[] states = map.metadata;
        Object[] keys = map.elements;
        // Metadata is read eight one-byte slots per long, and the scan stops at index
        // states.length - 2.
        int lastSlot = states.length - 2;
        if (lastSlot >= 0) {
            int index = 0;
            while (true) {
                long word = states[index];
                // Skips groups whose eight slots are all empty or deleted.
                if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for every group before lastSlot and 7 for the group at lastSlot,
                    // because the shift yields 1 only when index - lastSlot is 0.
                    int current = 8 - (~(index - lastSlot) >>> 31);
                    for (int i = 0; i < current; i++) {
                        // A control byte below 128 marks an occupied slot; its element sits at
                        // group × 8 + i.
                        if ((word & 0xFFL) < 128L) {
                            Object value = keys[(index << 3) + i];
                            if (value instanceof ItemBuffer) {
                                ItemBuffer subList = (ItemBuffer) value;
                                Object[] array = subList.content;
                                int size = subList.size;
                                int j = 0;
                                while (j < size) {
                                    Object item = array[j];
                                    j++;
                                }
                            }
                        }
                        // Moves to the next slot's control byte.
                        word >>= 8;
                    }
                    // A group checked with fewer than 8 slots is the last one, so the scan ends
                    // there.
                    if (current != 8) {
                        break;
                    }
                }
                if (index == lastSlot) {
                    break;
                }
                index++;
            }
        }
        // The map is emptied only after the walk, so the walk sees every entry.
        map.clear();
    }
}
