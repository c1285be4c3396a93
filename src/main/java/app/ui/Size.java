package app.ui;

/** A size in float pixels, packed as two floats (width in the high 32 bits); boxed where stored as an object. */
public final class Size {
    /** Both halves NaN: no size known yet. */
    public static final long UNSPECIFIED = 9205357640488583168L;
    public static final long ZERO = 0L;

    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    /** The size scaled by a packed scale factor (both halves multiplied); PainterModifier scales a painter's size with it. */
    public static final long multiplyPackedFloats(long first, long second) {
        float firstHigh = Float.intBitsToFloat((int)(first >> 32));
        float high = Float.intBitsToFloat((int)(second >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int)(first & 0xffffffffL));
        float low = Float.intBitsToFloat((int)(second & 0xffffffffL)) * firstLow;
        long highBits = (long)Float.floatToRawIntBits(high);
        return (long)Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static long sizeOf(Bounds rect) {
        return rect.getSize();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static String describe(long size) {
        return size == UNSPECIFIED ? "Size.Unspecified" : "Size(" + width(size) + ", " + height(size) + ')';
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }
}
