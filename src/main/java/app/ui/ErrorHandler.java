package app.ui;

/** Handles a fetch's failure by its policy. */
public final class ErrorHandler {
    public static final ErrorHandler INSTANCE = new ErrorHandler(null);
    public final Object policy;

    public ErrorHandler(Object policy) {
        this.policy = policy;
    }
}
