/*
 * Runs a fling by turning a velocity into a tick count through state, letting the holder's session
 * either perform the fling with its FlingBehavior or compute a fallback, and converting that
 * result back to a float through state.
 */
package app.ui;

public final class FlingDecayAnimation implements Scope2 {
    public final SessionHolder state;
    public final SessionKey2 holder;

    public FlingDecayAnimation(SessionHolder state, SessionKey2 holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final float fling(float initialVelocity) {
        // Zero velocity always proceeds; any other velocity throws unless state reports running.
        if (Math.abs(initialVelocity) != 0.0f
                && !((Boolean) state.isRunningState.getValue()).booleanValue()) {
            throw new CancelledException(0, "The fling animation was cancelled");
        }
        long durationMs = state.toTicks(state.toDelta(initialVelocity));

        SessionHolder target = this.holder.state;
        target.mode = 2;
        FlingBehavior flingBehavior = target.behavior;
        // The fallback path uses target.startVelocity, not initialVelocity.
        return state.toFloat(state.fromTicks(
                flingBehavior != null && (target.source.isStopped() || target.source.isEnabled())
                        ? flingBehavior.performFling(durationMs, target.mode, target.velocityLimit)
                        : target.computeFallback(target.startVelocity, durationMs, 2)));
    }
}
