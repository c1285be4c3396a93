package app.ui;

import java.util.concurrent.Executor;

/** An executor that hands its tasks to another. */
public final class ExecutorRef implements Executor {
    public final Executor delegate;

    public ExecutorRef(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
