package app.ui;

/** One fling worked out: its start velocity (px/s), the distance it travels (px) and how long it takes (ms). */
public final class FlingSample {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingSample(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
