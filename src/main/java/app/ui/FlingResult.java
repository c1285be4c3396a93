package app.ui;

/** Where a fling stopped: the distance it did not use and the velocity left. */
public final class FlingResult {
    public final float remainingOffset;
    public final float remainingVelocity;

    public FlingResult(float remainingOffset, float remainingVelocity) {
        this.remainingOffset = remainingOffset;
        this.remainingVelocity = remainingVelocity;
    }
}
