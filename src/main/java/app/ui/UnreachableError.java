package app.ui;

// Thrown where a call that never returns normally did return.
public final class UnreachableError extends IllegalStateException {
    public UnreachableError(Object detail) {
        super(String.valueOf(detail));
    }
}
