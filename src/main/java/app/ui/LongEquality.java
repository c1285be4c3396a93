/*
 * Boxes a packed size long and reads it: width is the upper 32 bits shifted down, and height is
 * the lower 32 bits cut to an int. For example, 0x0000000A00000014 gives width 10 and height 20,
 * formatted as "10 x 20". Boxes compare and hash by the long alone.
 */
package app.ui;

/** An integer size: width in the high 32 bits, height in the low 32 bits. */
public final class LongEquality {
    public final long packedValue;

    public LongEquality(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long size) {
        return width(size) + " x " + height(size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongEquality && ((LongEquality) other).packedValue == packedValue;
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
