/*
 * Wraps a task's future together with the schedule that will start it, forwarding results and
 * listeners to the task.
 */
package app.ui;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

/** A task scheduled for later: completes as its task completes; cancelling it also cancels the schedule. */
public final class ScheduledTask extends ForwardingListenableFuture {
    public final ListenableFuture task;
    public final ScheduledFuture schedule;

    public ScheduledTask(ListenableFuture task, ScheduledFuture schedule) {
        this.task = task;
        this.schedule = schedule;
    }

    @Override
    protected ListenableFuture delegate() {
        return this.task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // The schedule is cancelled only when cancelling the task succeeded; if the task had
        // already finished, the schedule is left as it is.
        if (cancelled) {
            this.schedule.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
