/*
 * A value pair of offset and length compared field by field, so equal ranges match in sets and as
 * map keys.
 */
package app.ui;

/** A byte range inside a file's content. */
public final class Region2 {
    public final int offset;
    public final int length;

    public Region2(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Region2)) return false;
        Region2 that = (Region2) other;
        return offset == that.offset && length == that.length;
    }

    @Override
    public int hashCode() {
        // Example: offset 4 and length 10 hash to 4*31+10 = 134.
        return offset * 31 + length;
    }

    @Override
    public String toString() {
        return "Region2(offset=" + offset + ", length=" + length + ")";
    }
}
