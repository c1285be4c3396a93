/*
 * Handles the completion of one awaited task within an AwaitGroup. A failure tries to finish the
 * shared observer with that error, while a success counts down the group's remaining counter. When
 * the counter reaches zero, the values of all pending entries are collected in array order and
 * passed to observer.complete.
 */
package app.ui;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Completes the observer with all results, or with the first error
public final class DisposerJob extends ErrorReporter {
    public static final AtomicReferenceFieldUpdater<DisposerJob, Object> DISPOSER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DisposerJob.class, Object.class, "_disposer$volatile");

    public Registration subscription;

    private volatile Object _disposer$volatile;

    public final AwaitGroup parent;
    public final SuspendHandle observer;

    public DisposerJob(final AwaitGroup parent, final SuspendHandle observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCompleted(final Throwable throwable) {
        if (throwable != null) {
            // The error is only processed, and the registered disposer only disposed, when
            // tryCompleteError returns a token; a null result leaves both untouched.
            ResumeToken error = observer.tryCompleteError(new kotlinx.coroutines.CompletedExceptionally(throwable, false), null);
            if (error != null) {
                observer.tryProcessError(error);

                DisposeHandle disposer = (DisposeHandle) DISPOSER_UPDATER.get(this);
                if (disposer != null)
                    disposer.dispose();
            }
        } else {
            int remaining = AwaitGroup.REMAINING.decrementAndGet(parent);

            // Only the call that takes the counter to exactly zero builds the list, because
            // decrementAndGet returns a distinct value to each caller.
            if (remaining == 0) {
                PendingValue[] pending = parent.pending;
                ArrayList list = new ArrayList<>(pending.length);

                for (PendingValue await : pending)
                    list.add(await.getValue());

                observer.complete(list);
            }
        }
    }
}
