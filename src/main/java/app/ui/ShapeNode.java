/*
 * Moves every dimension of a vector from start to target by an eased fraction of elapsed time,
 * where the time is cut to whole milliseconds, shifted by the delay and clamped to the duration.
 * The velocity is not computed analytically: it samples the value one millisecond earlier and
 * scales the difference to units per second, so both methods share the same clamping.
 */
package app.ui;

/**
 * A tween over vectors: after delay milliseconds, each dimension goes from start to target in duration
 * milliseconds along the easing. Velocity is the change over the last millisecond.
 */
public final class ShapeNode implements TimedInterval {
    public final int duration;
    public final int delay;
    public final KeyHolder easing;

    public ShapeNode(int duration, int delay, KeyHolder easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public int getMinutes() {
        return this.duration;
    }

    @Override
    public int getSeconds() {
        return this.delay;
    }

    @Override
    public boolean isEndless() {
        return false;
    }

    @Override
    public FloatVector valueAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity) {
        // Play time becomes whole milliseconds minus the delay, clamped to [0, duration]; e.g.
        // delay 100, duration 300 and 250 ms of play give 150 ms, so the easing receives 0.5.
        long playMillis = Math.max(0L, Math.min(playTimeNanos / 1000000L - this.delay, this.duration));
        // A zero duration jumps straight to the target instead of dividing by zero.
        float fraction = this.duration == 0 ? 1.0f : this.easing.transform(playMillis / (float) this.duration);
        // Each call fills a fresh vector shaped like start; start and target are only read.
        FloatVector value = start.newVector();
        for (int i = 0; i < start.size(); i++) {
            value.set(start.get(i) + (target.get(i) - start.get(i)) * fraction, i);
        }
        return value;
    }

    @Override
    public FloatVector velocityAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity) {
        long playMillis = Math.max(0L, Math.min(playTimeNanos / 1000000L - this.delay, this.duration));
        // During the delay, or exactly at its end, nothing has moved yet, so the caller's initial
        // velocity is handed back unchanged.
        if (playMillis <= 0L) {
            return initialVelocity;
        }
        FloatVector now = valueAtNanos(playTimeNanos, start, target, initialVelocity);
        // A backward difference over one millisecond, times 1000, gives units per second; once
        // both samples are clamped to the duration they are equal and the velocity falls to zero.
        FloatVector before = valueAtNanos(playTimeNanos - 1000000L, start, target, initialVelocity);
        FloatVector velocity = start.newVector();
        for (int i = 0; i < start.size(); i++) {
            velocity.set((now.get(i) - before.get(i)) * 1000.0f, i);
        }
        return velocity;
    }
}
