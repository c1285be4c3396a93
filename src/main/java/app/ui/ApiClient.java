package app.ui;

/**
 * Stand-in for the Play services flag API that the flag loader calls: no such service runs here, so every call
 * fails with IllegalStateException.
 */
public final class ApiClient {
    public PendingTask call(int method, RequestBuilder request) {
        PendingTask task = new PendingTask();
        task.fail(new IllegalStateException("flag service not available"));
        return task;
    }
}
