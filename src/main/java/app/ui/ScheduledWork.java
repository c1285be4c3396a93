package app.ui;

/** A task run each time it is scheduled; DispatchingRunnable kind 8 runs it. */
public final class ScheduledWork {
    public final Runnable task;

    public ScheduledWork(Runnable task) {
        this.task = task;
    }

    public static void execute(ScheduledWork work) {
        work.task.run();
    }
}
