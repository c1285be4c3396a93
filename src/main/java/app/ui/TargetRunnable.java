/*
 * Runnable that hands a stored task to its TaskScheduler: prepare first, then execute with the
 * stored time and flag. Both branches of kind make the same two calls in the same order.
 */
package app.ui;

public final class TargetRunnable implements Runnable {
    public final int kind;
    public final Task2 target;
    public final long time;
    public final boolean flag;
    public final TaskScheduler owner;

    public TargetRunnable(TaskScheduler handler, Task2 runnable, long j, boolean z, int i) {
        this.kind = i;
        this.target = runnable;
        this.time = j;
        this.flag = z;
        this.owner = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        TaskScheduler owner = this.owner;
        Task2 t = this.target;
        switch (i) {
            case 0:
                // prepare and execute run back to back on the thread that calls run.
                owner.prepare(t);
                owner.execute(t, this.time, this.flag);
                return;
            default:
                owner.prepare(t);
                owner.execute(t, this.time, this.flag);
                return;
        }
    }
}
