package app.ui;

/** The main screen's back stack, provided by the main content to the screens that navigate. */
public final class SyncLocals {
    public static final CompositionLocal LocalSyncState = new CompositionLocal(() -> ThemeLocals.notProvided("LocalSyncState"));

    private SyncLocals() {
    }
}
