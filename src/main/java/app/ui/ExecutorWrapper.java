/*
 * Adapts a plain Executor to TaskExecutor by handing each command straight to the delegate, which
 * decides thread and order.
 */
package app.ui;

import java.util.concurrent.Executor;

/** A task executor over a plain executor. */
public final class ExecutorWrapper implements TaskExecutor {
    private final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
