package app.ui;

/** Comparisons of dp values. */
public final class DpUtil {
    private DpUtil() {
    }

    /** Whether two dp values are the same (the same bits, so NaN equals NaN). */
    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
