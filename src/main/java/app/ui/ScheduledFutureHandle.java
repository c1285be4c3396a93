/*
 * Wraps a ScheduledFuture as a coroutine DisposableHandle. Disposing it cancels the future;
 * toString shows the wrapped future.
 */
package app.ui;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements kotlinx.coroutines.DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false lets a run that has already started finish; only a run that has not
        // started is stopped.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
