package app.ui;

/** Float comparisons of drag distances. */
public final class FloatComparisons {
    /** Whether the distance is zero within float precision. */
    public static boolean isNearZero(float distance) {
        return Math.abs(distance) < 0.5F / 1000.0F;
    }
}
