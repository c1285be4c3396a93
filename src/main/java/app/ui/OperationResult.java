package app.ui;

/** The outcome of a file operation: the message to show and whether it succeeded. */
public final class OperationResult {
    public final String message;
    public final boolean success;

    public OperationResult(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    @Override
    public final String toString() {
        return "OperationResult(message=" + this.message + ", success=" + this.success + ')';
    }
}
