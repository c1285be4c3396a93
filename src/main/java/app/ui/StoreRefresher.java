package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

/** Refreshes its store once the previous step's result is in (SwitchAsyncFunction kind 4). */
public final class StoreRefresher {
    /** A store that reloads its values, completing the future when done. */
    public interface Store {
        ListenableFuture refresh();
    }

    public final Store store;

    public StoreRefresher(Store store) {
        this.store = store;
    }
}
