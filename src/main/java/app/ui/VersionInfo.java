package app.ui;

/** A Cronet version ("143.0.7445.0") as the builder creation log records it. */
public final class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version;
    }
}
