package app.ui;

/** Factories of animation specs. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /**
     * A spring spec; bits of defaults leave a value at its default: 1 damping ratio (1, no bounce),
     * 2 stiffness (1500), 4 visibility threshold (none).
     */
    public static Anchor spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new Anchor((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * A tween spec of the duration in ms, starting at once; bits of defaults leave a value at its default:
     * 1 duration (300 ms), 4 easing (fast out, slow in).
     */
    public static KeyedFactory tween(int durationMillis, int defaults, KeyHolder easing) {
        return new KeyedFactory((defaults & 1) != 0 ? 300 : durationMillis, 0, (defaults & 4) != 0 ? CubicBezierEasing.FastOutSlowIn : easing);
    }
}
