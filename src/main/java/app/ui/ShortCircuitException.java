package app.ui;

/** Thrown when a value can't be turned into what was asked (e.g. a Uri that isn't a plain file path). */
public class ShortCircuitException extends IllegalArgumentException {
    public ShortCircuitException(String message) {
        super(message);
    }
}
