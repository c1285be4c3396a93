package app.ui;

/** Offsets up to this many dp are too small to animate (MultiTypeHolder.updateAnimatedValue). */
public final class DimensionLimit {
    public static final float THRESHOLD = 1.0f;

    private DimensionLimit() {
    }
}
