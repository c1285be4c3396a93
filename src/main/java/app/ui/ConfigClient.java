package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

/** The client a flag loader fetches flags through. */
public final class ConfigClient {
    public final ApiClient api;

    public ConfigClient(ApiClient api) {
        this.api = api;
    }

    public static ListenableFuture toFuture(PendingTask task) {
        return task;
    }
}
