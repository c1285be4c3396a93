package app.ui;

/** A handler that a job tells of its completion: onCompleted gets the failure, or null when the job succeeded. */
public abstract class ErrorReporter {
    /** Whether the handler is to be told already when the job starts cancelling. */
    public abstract boolean isCancellable();

    public abstract void onCompleted(Throwable cause);

    public final void report(Throwable cause) {
        onCompleted(cause);
    }
}
