package app.ui;

/** A clock: the current time in nanoseconds. */
public abstract class NodeSetter {
    public abstract long nowNanos();
}
