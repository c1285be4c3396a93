/*
 * Packs two ints into one long, then unpacks, adds and compares them without allocating.
 */
package app.ui;

/** An integer offset: x in the high 32 bits, y in the low 32 bits. */
public final class PlacementOffset {
    public final long packedValue;

    public PlacementOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int x(long offset) {
        return (int) (offset >> 32);
    }

    public static int y(long offset) {
        return (int) offset;
    }

    public static long pack(int x, int y) {
        // Masking y keeps a negative y from sign-extending into x: pack(1, -1) gives a high word
        // of 1 and a low word of all ones, which y() reads back as -1.
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        // Each axis is summed as an int, so overflow wraps within that axis and never carries into
        // the other.
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long combine(long a, long b) {
        return add(a, b);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long offset) {
        return "(" + x(offset) + ", " + y(offset) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlacementOffset && ((PlacementOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
