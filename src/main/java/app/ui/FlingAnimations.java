package app.ui;

/** Settles a fling: scrolls the target distance at once and reports what was not used. */
public final class FlingAnimations {
    public static Object run(FlingScope scope, float target, float velocity, AnimState state, Anchor spec, ValueCallback onRemaining, SuspendContinuation continuation) {
        float consumed = scope.scrollBy(target);
        state.value += consumed;
        state.velocity = 0.0f;
        float remaining = target - consumed;
        onRemaining.onValue(remaining);
        return new FlingResult(remaining, state.velocity);
    }
}
