/*
 * Immutable pairing of an int index with any value, compared and hashed by both parts.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IndexedValue)) {
            return false;
        }
        if(this.index != ((IndexedValue)other).index) {
            return false;
        }
        // The null-safe comparison lets two entries with null values and the same index count as
        // equal.
        return Intrinsics.areEqual(this.value, ((IndexedValue)other).value);
    }

    @Override
    public final int hashCode() {
        int indexHash = Integer.hashCode(this.index);
        Object value = this.value;
        // A null value hashes as 0, so index 2 with a null value gives 2 * 31 + 0 = 62.
        return indexHash * 0x1F + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
