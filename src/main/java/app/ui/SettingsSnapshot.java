package app.ui;

/** The flags SettingsLoader has loaded, with how they were read. */
public final class SettingsSnapshot {
    public final Object status;
    public final Object token;
    public final Object payload;

    public SettingsSnapshot(FlagSnapshot flags, SnapshotStatus status) {
        this.status = status;
        this.token = flags.token;
        this.payload = flags.payload;
    }
}
