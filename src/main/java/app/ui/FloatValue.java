package app.ui;

/** An offset (or velocity) of two floats packed in one long, x in the high 32 bits; boxed where stored as an object. */
public final class FloatValue {
    public final long packedValue;

    public FloatValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long add(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    public static long offsetBy(long first, long second) {
        return add(first, second);
    }

    public static long subtract(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** A copy with x replaced, unless bit 1 of defaults keeps it; y is always kept. */
    public static long copy(float x, int defaults, long offset) {
        return pack((defaults & 1) != 0 ? x(offset) : x, y(offset));
    }

    /** A copy with y replaced; x is kept (bit 1 of the callers' defaults). */
    public static long withY(float y, int defaults, long offset) {
        return pack(x(offset), y);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long offset) {
        return offset == 9205357640488583168L ? "Offset.Unspecified" : "Offset(" + x(offset) + ", " + y(offset) + ')';
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatValue && ((FloatValue) o).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }
}
