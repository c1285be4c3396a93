package app.ui;

import java.util.concurrent.Callable;

/** A work request bound to the runner it was handed to, waiting to run. */
public final class PendingWork implements Callable {
    public final WorkRunner runner;
    public final WorkRequest request;

    public PendingWork(WorkRunner runner, WorkRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return request.call();
    }
}
