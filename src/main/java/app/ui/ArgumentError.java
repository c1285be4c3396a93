package app.ui;

/**
 * Thrown where a value takes a branch that the code has no case for (a when without a match),
 * or where stored data cannot be read back (a corrupt or unset value).
 */
public final class ArgumentError extends RuntimeException {
    public ArgumentError(boolean unused) {
        super();
    }

    public ArgumentError(String message, Throwable cause) {
        super(message, cause);
    }
}
