/*
 * Turns a (done, total) byte count into a fraction and stores it in CachedConfigLoader.cacheStore.
 * The read, copy and compareAndSet repeat until no other writer has changed the state in between,
 * so concurrent updates aren't lost.
 */
package app.ui;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Publishes the HD image pack download progress (bytes done of total) in CachedConfigLoader's state. */
public final class ProgressReporter implements Function3 {
    public final Context context;

    public ProgressReporter(Context context, Continuation completion, int kind) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object done, Object total, Object continuation) {
        long doneBytes = (Long) done;
        long totalBytes = (Long) total;
        // Capped at 1, and null when total is 0 or less: 50 of 200 gives 0.25, and 300 of 200
        // gives 1.0.
        Float progress = totalBytes > 0L ? Float.valueOf(Math.min(1.0f, doneBytes / (float) totalBytes)) : null;
        DownloadState current;
        do {
            current = (DownloadState) CachedConfigLoader.cacheStore.getValue();
        } while (!CachedConfigLoader.cacheStore.compareAndSet(current, DownloadState.copy(current, null, true, progress, current.status, false, 17)));
        return kotlin.Unit.INSTANCE;
    }
}
