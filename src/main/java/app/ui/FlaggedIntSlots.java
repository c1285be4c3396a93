/*
 * Keeps ten int slots plus a bitmask of which slots were ever written, so an unwritten slot is
 * told apart from one holding zero. copyFrom merges only the other instance's written slots.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedIntSlots {
    public final int values[] = new int[10];
    public int mask;

    public FlaggedIntSlots() {
    }

    public final int getSlot4() {
        int mask = 1 << 4;
        if ((this.mask & mask) != 0) {
            return this.values[4];
        }
        // Slot 4 reads as 65535 until it has been set, even though the array itself still holds 0.
        return 65535;
    }

    public final void copyFrom(FlaggedIntSlots other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & other.mask) != 0) {
                setSlot(i, other.values[i]);
            }
        }
    }

    public final void setSlot(int index, int value) {
        if (index >= 0) {
            int[] slots = this.values;
            if (index < slots.length) {
                this.mask = (1 << index) | this.mask;
                slots[index] = value;
            }
        }
    }
}
