package app.ui;

/** How a stored flag snapshot was read (SettingsLoader): OK, or 17 where the store could not be read. */
public final class SnapshotStatus {
    public static final int OK = 0;
    public static final int UNREADABLE = 17;
    public final int code;

    public SnapshotStatus(int code) {
        this.code = code;
    }
}
