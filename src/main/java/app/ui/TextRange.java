package app.ui;

/** A text range packed in a long: start in the high 32 bits, end in the low 32 bits. */
public final class TextRange {
    public static final long ZERO = 0L;
    /** The packed width of each end, in bits. */
    public static final int MARKER = 32;

    /** The packed range, where a range is handed on as an object (a selection's range). */
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean isCollapsed(long packed) {
        return getStart(packed) == getEnd(packed);
    }

    /** Whether the range runs backwards (its start after its end). */
    public static boolean isReversed(long packed) {
        return getStart(packed) > getEnd(packed);
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xffffffffL);
    }
}
