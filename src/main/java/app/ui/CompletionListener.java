package app.ui;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/** Hands a finished call's result, through its callback, on to the task that waits for it. */
public final class CompletionListener {
    public final TaskCallback callback;
    public final PendingTask resultTask;
    public final int kind;

    public CompletionListener(TaskCallback callback, PendingTask resultTask, int kind) {
        this.callback = callback;
        this.resultTask = resultTask;
        this.kind = kind;
    }

    public void onComplete(PendingTask source) {
        try {
            this.resultTask.complete(this.callback.apply(Futures.getDone(source)));
        } catch (ExecutionException e) {
            this.resultTask.fail(e.getCause());
        } catch (RuntimeException e) {
            this.resultTask.fail(e);
        }
    }
}
