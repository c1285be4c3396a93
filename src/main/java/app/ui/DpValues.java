package app.ui;

/** Helpers for dp lengths, which are plain floats. */
public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    /** An offset in dp packed as two floats (x in the high 32 bits). */
    public static String formatOffset(long dpOffset) {
        return "(" + format(Float.intBitsToFloat((int) (dpOffset >> 32))) + ", " + format(Float.intBitsToFloat((int) dpOffset)) + ")";
    }
}
