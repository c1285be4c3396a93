package app.ui;

/** A share page could not be resolved; {@link #message} says why. */
public final class FailureState implements ResolveResult {
    public final String message;

    public FailureState(String message) {
        this.message = message;
    }
}
