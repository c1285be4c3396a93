package app.ui;

/**
 * Animation over vectors: duration, value and velocity at a given play time.
 */
public interface Resolver {
    default AnimVector finalVelocity(AnimVector start, AnimVector target, AnimVector initialVelocity) {
        return velocityAtNanos(totalDurationNanos(start, target, initialVelocity), start, target, initialVelocity);
    }

    boolean isEndless();

    long totalDurationNanos(AnimVector start, AnimVector target, AnimVector initialVelocity);

    AnimVector velocityAtNanos(long playTimeNanos, AnimVector start, AnimVector target, AnimVector initialVelocity);

    AnimVector valueAtNanos(long playTimeNanos, AnimVector start, AnimVector target, AnimVector initialVelocity);
}
