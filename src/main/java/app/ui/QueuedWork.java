package app.ui;

/** A task queued to run once; DispatchingRunnable kind 4 runs it. */
public final class QueuedWork {
    public Runnable task;

    public QueuedWork(Runnable task) {
        this.task = task;
    }

    /** Runs the task and forgets it, so a second call does nothing. */
    public static void execute(QueuedWork work) {
        Runnable task = work.task;
        work.task = null;
        if (task != null) {
            task.run();
        }
    }
}
