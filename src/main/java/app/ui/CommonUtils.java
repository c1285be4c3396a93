package app.ui;

/** Shared small factories. */
public final class CommonUtils {
    /** An animation state at value with velocity; defaults is the mask of the arguments left at their defaults. */
    public static AnimState animationStateOf(float value, float velocity, int defaults) {
        return new AnimState(value, velocity);
    }
}
