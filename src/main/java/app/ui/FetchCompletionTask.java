package app.ui;

import java.util.concurrent.Future;

/** Runs after a flag fetch was stored: a successful fetch makes the loader read its flags afresh. */
public final class FetchCompletionTask implements Runnable {
    public final SettingsLoader loader;
    public final Future fetch;
    public final int kind;

    public FetchCompletionTask(SettingsLoader loader, Future fetch, int kind) {
        this.loader = loader;
        this.fetch = fetch;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.fetch.isDone() && !this.fetch.isCancelled()) {
            try {
                this.fetch.get();
                this.loader.cachedSettings = null;
            } catch (Exception e) {
                // The fetch failed: the stored flags stay in use.
            }
        }
    }
}
