package app.ui;

/**
 * The vector animation of an endlessly repeated timed animation (NodeFactory3): each iteration plays the
 * animation again, from the start (Restart) or, every second one, backwards (Reverse). The offset, in
 * milliseconds, starts the first iteration that far in, or, when negative, holds the start value that long.
 */
public final class InfiniteRepeatNode implements Resolver {
    public final TimedInterval animation;
    public final Alignment3 mode;
    public final long offsetNanos;

    public InfiniteRepeatNode(TimedInterval animation, Alignment3 mode, long offset) {
        this.animation = animation;
        this.mode = mode;
        this.offsetNanos = offset * 1000000L;
    }

    @Override
    public boolean isEndless() {
        return true;
    }

    @Override
    public long totalDurationNanos(FloatVector start, FloatVector target, FloatVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    private long iteration(long playTimeNanos, long duration) {
        long time = playTimeNanos + this.offsetNanos;
        return time <= 0L || duration <= 0L ? 0L : time / duration;
    }

    /** The play time within the animation: the time into the current iteration, counted back in a reversed one. */
    private long repeatTime(long playTimeNanos, long duration) {
        long time = playTimeNanos + this.offsetNanos;
        if (time <= 0L || duration <= 0L) {
            return 0L;
        }
        long within = time % duration;
        return this.mode == Alignment3.Reverse && (time / duration) % 2L == 1L ? duration - within : within;
    }

    @Override
    public FloatVector valueAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity) {
        long duration = this.animation.totalDurationNanos(start, target, initialVelocity);
        FloatVector velocity = iteration(playTimeNanos, duration) == 0L ? initialVelocity : initialVelocity.newVector();
        return this.animation.valueAtNanos(repeatTime(playTimeNanos, duration), start, target, velocity);
    }

    @Override
    public FloatVector velocityAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity) {
        long duration = this.animation.totalDurationNanos(start, target, initialVelocity);
        long iteration = iteration(playTimeNanos, duration);
        FloatVector velocity = this.animation.velocityAtNanos(repeatTime(playTimeNanos, duration), start, target,
                iteration == 0L ? initialVelocity : initialVelocity.newVector());
        if (this.mode != Alignment3.Reverse || iteration % 2L == 0L) {
            return velocity;
        }
        // A reversed iteration runs the other way.
        FloatVector reversed = velocity.newVector();
        for (int i = 0; i < velocity.size(); i++) {
            reversed.set(-velocity.get(i), i);
        }
        return reversed;
    }
}
