/*
 * Packs text sizes into a long, with the float's raw bits in the low 32 bits and the unit above
 * them. For example, sp(14) gives 0x141600000. A value counts as unspecified when bits 32 to 39
 * are all zero, as they are for DEFAULT_SIZE.
 */
package app.ui;

/** Builds packed TextUnit values (see {@link TextUnit}). */
public final class TextUnits {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    public static final long DEFAULT_SIZE = pack(Float.NaN, 0L);

    private TextUnits() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(double value) {
        return pack((float) value, SP);
    }

    public static long em(double value) {
        return pack((float) value, EM);
    }

    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xff00000000L) == 0L;
    }
}
