/*
 * Gives access to a shared zero vector and a test for near-zero floats.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VectorUtils {
    private VectorUtils() {
    }

    public final FloatVector getZeroVector() {
        return Result2.zeroVector;
    }

    public final boolean isZeroish(float f) {
        // The bound is strict: 0.009f counts as zeroish, 0.01f and -0.01f do not, and NaN gives
        // false.
        return Math.abs(f) < 0.01f;
    }

    public VectorUtils(DefaultConstructorMarker marker) {
    }

    public VectorUtils(int flags) {
    }
}
