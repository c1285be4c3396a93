package app.ui;

/** Corner radii (x and y packed as two floats in a long). */
public final class CornerMath {
    private CornerMath() {
    }

    /** The radius made smaller by value on both axes, not below zero. */
    public static long shrink(float value, long radius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
