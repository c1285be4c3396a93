package app.ui;

/** Velocity on both axes, each clamped to its own maximum. */
public final class VelocityLimiter {
    public final VelocityAxis xAxis = new VelocityAxis();
    public final VelocityAxis yAxis = new VelocityAxis();
}
