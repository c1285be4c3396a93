package app.ui;

public final class VectorUtils {
    private VectorUtils() {
    }

    public final VectorValue getZeroVector() {
        return Result2.zeroVector;
    }

    public final boolean isZeroish(float f) {
        return Math.abs(f) < 0.01f;
    }

    public VectorUtils(ConstructorMarker marker) {
    }

    public VectorUtils(int flags) {
    }
}
