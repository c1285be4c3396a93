/*
 * Implementers supply duration, value and velocity at a play time in nanoseconds plus isEndless;
 * finalVelocity evaluates velocityAtNanos at the instant totalDurationNanos returns, with the same
 * start, target and initial velocity.
 */
package app.ui;

/**
 * Animation over vectors: duration, value and velocity at a given play time.
 */
public interface Resolver {
    default FloatVector finalVelocity(FloatVector start, FloatVector target, FloatVector initialVelocity) {
        return velocityAtNanos(totalDurationNanos(start, target, initialVelocity), start, target, initialVelocity);
    }

    boolean isEndless();

    long totalDurationNanos(FloatVector start, FloatVector target, FloatVector initialVelocity);

    FloatVector velocityAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity);

    FloatVector valueAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity);
}
