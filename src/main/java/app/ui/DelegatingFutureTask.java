/*
 * Runs a Callable or an AsyncCallable and feeds its outcome into a ResultFuture. Mode 1 is set by
 * the Callable constructor: compute returns the call's value, and onSuccess completes target with
 * set. Mode 0 is set by the AsyncCallable constructor: compute must return a non-null
 * ListenableFuture, and onSuccess hands it to setFuture, so target takes on whatever that future
 * produces. In both modes, failures go to setException, isDone reports target's state, and
 * pendingToString describes the wrapped callable.
 */
package app.ui;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class DelegatingFutureTask extends InterruptibleTaskBase {
    public final int mode;
    public final ResultFuture target;
    public final Object source;

    public DelegatingFutureTask(ResultFuture target, Callable callable) {
        super();
        this.mode = 1;
        this.target = target;
        // getClass on a null reference throws NullPointerException, so a null Callable is rejected
        // when the task is built.
        callable.getClass();
        this.source = callable;
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (this.mode) {
            case 0:
                this.target.setException(t);
                return;
            default:
                this.target.setException(t);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                // In mode 0 the success value is the future returned by compute, not a final
                // result.
                ListenableFuture nestedFuture = (ListenableFuture) result;
                this.target.setFuture(nestedFuture);
                return;
            default:
                this.target.set(result);
                return;
        }
    }

    @Override
    public final boolean isDone() {
        switch (this.mode) {
            case 0:
                return this.target.isDone();
            default:
                return this.target.isDone();
        }
    }

    @Override
    public final Object compute() throws Exception {
        switch (this.mode) {
            case 0:
                AsyncCallable callable = (AsyncCallable) this.source;
                ListenableFuture result = callable.call();
                // If call returns null, this throws NullPointerException with the message, and the
                // callable is appended to it.
                com.google.common.base.Preconditions.checkNotNull(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", callable);
                return result;
            default:
                return ((Callable) this.source).call();
        }
    }

    @Override
    public final String pendingToString() {
        switch (this.mode) {
            case 0:
                return ((AsyncCallable) this.source).toString();
            default:
                return ((Callable) this.source).toString();
        }
    }

    /**
     * Selects mode 0, so compute casts source to AsyncCallable and expects a future back.
     */
    public DelegatingFutureTask(ResultFuture target, AsyncCallable callable) {
        super();
        this.mode = 0;
        this.target = target;
        this.source = callable;
    }
}
