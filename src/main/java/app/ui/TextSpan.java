package app.ui;

/** Text ranges packed in a long: start in the high 32 bits, end in the low 32 bits. */
public final class TextSpan {
    public static final long ZERO = 0L;

    private TextSpan() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
