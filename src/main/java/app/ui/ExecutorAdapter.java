package app.ui;

import java.util.concurrent.Executor;

/** The executor a flag loader runs its background work on. */
public final class ExecutorAdapter implements Executor {
    public final Executor delegate;

    public ExecutorAdapter(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
