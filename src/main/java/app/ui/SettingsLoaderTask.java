package app.ui;

/**
 * SettingsLoader's background work: kinds 0 and 3 fetch the flags from the flag service, kinds 1 (a store
 * suffix) and 2 (local overrides) make the next load read the stored flags afresh.
 */
public final class SettingsLoaderTask implements Runnable {
    public final SettingsLoader loader;
    public final int kind;

    public SettingsLoaderTask(SettingsLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0 || this.kind == 3) {
            this.loader.prefetchSettings();
        } else {
            this.loader.cachedSettings = null;
        }
    }
}
