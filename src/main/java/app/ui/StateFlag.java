package app.ui;

/** A feature that a request needs the service to have, at a version. */
public final class StateFlag {
    public final long version;

    public StateFlag(long version) {
        this.version = version;
    }
}
