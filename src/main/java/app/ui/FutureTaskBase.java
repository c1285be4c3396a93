/*
 * Subclasses supply transform and setResult. The constructor subscribes this task to input with
 * the direct executor, so run executes on whichever thread completes input. When input is already
 * done, run executes immediately, inside this constructor.
 */
package app.ui;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/** A future of a function applied to another future's value once that one completes; a failure or cancellation of it passes on. */
public abstract class FutureTaskBase extends AbstractFuture implements Runnable {
    public final ListenableFuture input;
    public final Object function;

    public FutureTaskBase(ListenableFuture input, Object function) {
        this.input = input;
        this.function = function;
        input.addListener(this, MoreExecutors.directExecutor());
    }

    public abstract Object transform(Object function, Object input) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public final void run() {
        // run can be reached after this future was already cancelled or set; in that case it
        // returns without touching the result.
        if (isDone()) {
            return;
        }
        if (input.isCancelled()) {
            // Handing over the cancelled input cancels this future too, rather than recording an
            // exception.
            setFuture(input);
            return;
        }
        try {
            // getDone never blocks here, because run is only called once input has completed. A
            // failed input throws an ExecutionException, and its cause becomes this future's
            // exception.
            setResult(transform(function, Futures.getDone(input)));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
