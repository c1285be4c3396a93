package app.ui;

/** Throws the exception of a failed precondition. */
public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
