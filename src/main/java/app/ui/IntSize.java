package app.ui;

/** A size in whole pixels, packed as two ints (width in the high 32 bits); boxed where stored as an object. */
public final class IntSize {
    /** Both halves Int.MIN_VALUE: no size known yet. */
    public static final long UNSPECIFIED = 0x8000000080000000L;

    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static boolean isZero(long size) {
        return size == 0L;
    }

    public static boolean sameAs(long size, Object other) {
        return other instanceof IntSize && ((IntSize) other).packedValue == size;
    }

    /** A float size (packed floats) rounded to whole pixels. */
    public static long toIntSize(long size) {
        return pack(Math.round(Float.intBitsToFloat((int) (size >> 32))), Math.round(Float.intBitsToFloat((int) size)));
    }

    /** A whole-pixel size as a float size (packed floats). */
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntSize && ((IntSize) o).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return (int) (this.packedValue >> 32) + " x " + (int) this.packedValue;
    }
}
