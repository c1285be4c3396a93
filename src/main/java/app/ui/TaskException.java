package app.ui;

/** A task's failure thrown where only unchecked exceptions may pass; its cause is the failure. */
public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
