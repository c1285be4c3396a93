/*
 * A Guava AbstractFuture that is also the Runnable doing its own work. run invokes the current
 * task if there is one and then drops the reference. afterDone drops it too once the future
 * settles, so a finished future holds no task. While the future is pending, pendingToString
 * reports the task's own description.
 */
package app.ui;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future that is also the runnable computing it: running it runs its task once, which completes it. */
public final class ResultFuture extends AbstractFuture<Object> implements Runnable {
    public volatile InterruptibleTaskBase task;

    @Override
    public void run() {
        // The volatile field is read once into a local, so the null check and the call use the
        // same task even if afterDone clears the field at the same moment.
        InterruptibleTaskBase current = this.task;
        if (current != null) {
            current.run();
        }
        this.task = null;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }

    @Override
    protected void afterDone() {
        this.task = null;
    }

    @Override
    protected String pendingToString() {
        InterruptibleTaskBase current = this.task;
        return current != null ? "task=[" + current.pendingToString() + "]" : super.pendingToString();
    }
}
