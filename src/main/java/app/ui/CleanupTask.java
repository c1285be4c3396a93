package app.ui;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Runs when a sequenced task or its output future is done: a finished task lets the next one wait on the previous
 * future; an output cancelled before the task started cancels the task.
 */
public final class CleanupTask implements Runnable {
    public final ResultFuture task;
    public final SettableFuture next;
    public final ListenableFuture previous;
    public final ListenableFuture output;
    public final RunState state;
    public final int kind;

    public CleanupTask(ResultFuture task, SettableFuture next, ListenableFuture previous, ListenableFuture output,
            RunState state, int kind) {
        this.task = task;
        this.next = next;
        this.previous = previous;
        this.output = output;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task.isDone()) {
            next.setFuture(previous);
        } else if (output.isCancelled() && state.trySetCancelled()) {
            task.cancel(false);
        }
    }
}
