/*
 * A ListenableFuture that is complete from construction. get returns the stored value at once,
 * with or without a timeout, cancel never succeeds, and each listener is handed straight to its
 * executor.
 */
package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is done from the start with its value; COMPLETED holds null. */
public final class ImmediateFuture implements ListenableFuture {
    public static final ImmediateFuture COMPLETED = new ImmediateFuture(null);
    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The future is already done, so the listener is run now rather than stored; the executor
        // decides which thread it runs on.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return this.value;
    }
}
