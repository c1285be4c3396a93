package app.ui;

import java.util.concurrent.Callable;

/** Kind 2: runs the callable and completes the task with its result or its failure. */
public final class ExecuteTask implements Runnable {
    public final int kind;
    public final Event task;
    public final Callable callable;

    public ExecuteTask(int kind, Event task, Callable callable) {
        this.kind = kind;
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception e) {
            if (!this.task.complete) this.task.setException(e);   // cancelled while queued: nothing more to set
        }
    }
}
