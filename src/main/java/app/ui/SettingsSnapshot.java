package app.ui;

/** The flags SettingsLoader has loaded, with how they were read. */
public final class SettingsSnapshot {
    public final Object status;
    public final Object token;
    public final Object payload;
    /** A download's shown state (SettingsStore.state): its source, two lines of text, the raw progress text and an extra. */
    public SettingsSource source;
    public String primary;
    public String secondary;
    public String text;
    public Object extra;

    public SettingsSnapshot(FlagSnapshot flags, SnapshotStatus status) {
        this.status = status;
        this.token = flags.token;
        this.payload = flags.payload;
    }

    public SettingsSnapshot(SettingsSource source, String primary, String secondary, String text, Object extra) {
        this.status = null;
        this.token = null;
        this.payload = null;
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
        this.text = text;
        this.extra = extra;
    }
}
