/*
 * Future whose task is scheduled on an Executor2 when the object is built; ordering and remaining
 * delay are forwarded to that scheduled future. cancelUnderlying cancels the scheduled future as
 * well.
 */
package app.ui;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends FutureBase implements ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledTaskFuture(Executor2 scheduledExecutorService) {
        this.future = scheduledExecutorService.schedule(new ScheduledCompleter(this));
    }

    @Override
    public final void cancelUnderlying() {
        Object state = this.state;
        // Interruption is requested only when state is a CancelState with its interrupt flag set;
        // any other state cancels without interrupting.
        this.future.cancel(state instanceof CancelState && ((CancelState) state).interrupt);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // obj must be a Delayed, or the cast throws ClassCastException.
        return this.future.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
