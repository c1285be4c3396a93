package app.ui;

/** The runtime's internal checks: a failed one is an error in how the runtime is used, and throws. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static void warn(String message) {
        reportError(message);
    }
}
