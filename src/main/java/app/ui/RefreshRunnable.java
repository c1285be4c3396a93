/*
 * Running this does not run the task itself: it casts the background executor to a plain Executor
 * and submits the task there, so the task runs on whatever thread that executor uses.
 */
package app.ui;

import java.util.concurrent.Executor;

/** Runs a scheduled refresh task on the background executor. */
public final class RefreshRunnable implements Runnable {
    public final RefreshScheduler scheduler;
    public final Runnable task;
    public final BackgroundExecutor executor;
    public final long interval;

    public RefreshRunnable(RefreshScheduler scheduler, Runnable task, BackgroundExecutor executor, long interval) {
        this.scheduler = scheduler;
        this.task = task;
        this.executor = executor;
        this.interval = interval;
    }

    @Override
    public void run() {
        ((Executor) this.executor).execute(this.task);
    }
}
