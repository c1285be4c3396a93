package app.ui;

/** Thrown where a when over a closed set of outline kinds met none of them. */
public final class NoMatchException extends RuntimeException {
    public NoMatchException(boolean withMessage) {
        super(withMessage ? "no branch matched" : null);
    }
}
