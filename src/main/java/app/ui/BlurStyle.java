package app.ui;

/**
 * How a blurred bar looks: the colour behind it, the tint laid over the blur (a brush), the blur radius in dp
 * (0 = the default) and the noise. Unspecified leaves each to the defaults.
 */
public final class BlurStyle {
    public static final Companion Companion = new Companion();
    public static final BlurStyle DEFAULT = new BlurStyle(ColorDefaults.UNSPECIFIED, null, 0f, 0);

    public final long backgroundColor;
    public final Object tint;
    public final float blurRadius;

    /** mask bits 4 and 8 (28) leave blurRadius and the noise at their defaults. */
    public BlurStyle(long backgroundColor, Object tint, float blurRadius, int mask) {
        this.backgroundColor = backgroundColor;
        this.tint = tint;
        this.blurRadius = (mask & 4) != 0 ? 0f : blurRadius;
    }

    public static final class Companion {
        public BlurStyle getUnspecified() {
            return DEFAULT;
        }
    }
}
