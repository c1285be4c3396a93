package app.ui;

/**
 * A spring animation spec: damping ratio, stiffness (per second squared) and the distance under which the
 * value counts as arrived (a Float, an offset packed in FloatValue, or null for 0.01).
 */
public final class Anchor implements RequestMapper, SegmentBase {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Anchor(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public final float threshold() {
        Object t = this.visibilityThreshold;
        if (t instanceof Number) {
            return ((Number) t).floatValue();
        }
        if (t instanceof FloatValue) {
            return Math.max(Math.abs(FloatValue.x(((FloatValue) t).packedValue)), 0.0001f);
        }
        return 0.01f;
    }

    /**
     * Moves each component of value toward target for seconds of spring time (1 ms sub-steps), updating
     * velocity; returns true when every component is within the threshold and nearly at rest.
     */
    public final boolean step(float[] value, float[] velocity, float[] target, float seconds) {
        float damping = 2.0f * this.dampingRatio * (float) Math.sqrt(this.stiffness);
        int steps = Math.max(1, (int) Math.ceil(seconds / 0.001f));
        float dt = seconds / steps;
        for (int s = 0; s < steps; s++) {
            for (int i = 0; i < value.length; i++) {
                float accel = -this.stiffness * (value[i] - target[i]) - damping * velocity[i];
                velocity[i] += accel * dt;
                value[i] += velocity[i] * dt;
            }
        }
        float threshold = threshold();
        for (int i = 0; i < value.length; i++) {
            if (Math.abs(value[i] - target[i]) >= threshold || Math.abs(velocity[i]) >= threshold * 62.5f) {
                return false;
            }
        }
        return true;
    }

    /** The spring over vectors: values and velocities at a play time, found by running the spring from the start. */
    @Override
    public Resolver map(MeasureScope converter) {
        Anchor spring = this;
        return new Resolver() {
            @Override
            public boolean isEndless() {
                return false;
            }

            @Override
            public long totalDurationNanos(FloatVector start, FloatVector target, FloatVector initialVelocity) {
                float[][] run = spring.begin(start, target, initialVelocity);
                long nanos = 0L;
                while (nanos < 60_000_000_000L && !spring.step(run[0], run[1], run[2], 0.004f)) {
                    nanos += 4_000_000L;
                }
                return nanos + 4_000_000L;
            }

            @Override
            public FloatVector velocityAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity) {
                return spring.runTo(playTimeNanos, start, target, initialVelocity, 1);
            }

            @Override
            public FloatVector valueAtNanos(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity) {
                return spring.runTo(playTimeNanos, start, target, initialVelocity, 0);
            }
        };
    }

    final float[][] begin(FloatVector start, FloatVector target, FloatVector initialVelocity) {
        int size = start.size();
        float[][] run = new float[3][size];
        for (int i = 0; i < size; i++) {
            run[0][i] = start.get(i);
            run[1][i] = initialVelocity.get(i);
            run[2][i] = target.get(i);
        }
        return run;
    }

    final FloatVector runTo(long playTimeNanos, FloatVector start, FloatVector target, FloatVector initialVelocity, int which) {
        float[][] run = begin(start, target, initialVelocity);
        step(run[0], run[1], run[2], playTimeNanos / 1.0E9f);
        FloatVector out = start.newVector();
        for (int i = 0; i < run[which].length; i++) {
            out.set(run[which][i], i);
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Anchor && ((Anchor) other).dampingRatio == this.dampingRatio
                && ((Anchor) other).stiffness == this.stiffness
                && java.util.Objects.equals(((Anchor) other).visibilityThreshold, this.visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(this.visibilityThreshold) * 31 + Float.hashCode(this.dampingRatio)) * 31
                + Float.hashCode(this.stiffness);
    }
}
