package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The background executor: runs and schedules work on the scheduled executor it wraps. */
public final class DelegatingExecutor implements BackgroundExecutor, Executor {
    public final ScheduledExecutorService delegate;

    public DelegatingExecutor(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
