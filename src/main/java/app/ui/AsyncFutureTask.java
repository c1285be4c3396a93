package app.ui;

import android.os.Bundle;

/**
 * A call run against a connected client that completes a task (accept(client, completer)); the client side's
 * event hook (logEvent) goes through the same holder.
 */
public interface AsyncFutureTask {
    void accept(Object client, Object completer);

    void logEvent(String origin, String name, Bundle params);
}
