/*
 * Value wrapper for two floats packed into one long: pivot X in the high 32 bits and pivot Y in
 * the low 32 bits. Static helpers work on raw longs, and the instance methods compare, hash and
 * print the packed value.
 */
package app.ui;

public final class TransformOrigin {
    public static final int UNSPECIFIED;
    public static final long CENTER;
    public final long packedValue;

    static {
        UNSPECIFIED = 0;
        CENTER = Bounds.pack(0.5F, 0.5F);
    }

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Compares raw bits, so origins built from 0.0 and −0.0 are unequal even though the floats
     * compare equal.
     */
    public static final boolean equals_impl0(long arg0, long arg1) {
        return arg0 == arg1;
    }

    public static final float getPivotX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getPivotY(long j) {
        // The mask keeps only the low 32 bits before they are read as a float.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toString_impl(long j) {
        // Prints the raw long, not the two pivot floats.
        return "TransformOrigin(packedValue=" + j + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransformOrigin) {
            long otherValue = ((TransformOrigin) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
