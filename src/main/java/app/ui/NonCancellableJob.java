/*
 * A shared job that always reports itself active and ignores cancellation. Attaching children or
 * completion handlers returns a no-op handle, cancel does nothing, and start returns false. Asking
 * for its cancellation exception or joining it throws, because it never finishes.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElement implements CoroutineJob {
    /**
     * The single shared instance, created with JobKey.KEY as its context key.
     */
    public static final NonCancellableJob Instance = new NonCancellableJob(JobKey.KEY);

    public NonCancellableJob(SizeProvider context) {
        super(context);
    }

    @Override
    public CompletionHandle attachChild(Function1 child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public void cancel(CancellationException cause) {}

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ActionDispatcher handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public Object join(ContinuationImpl completion) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public ChildHandle registerCompletionHandler(Continuation handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public boolean start() {
        // Returns false because the job is already active from construction and start has nothing
        // to begin.
        return false;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
