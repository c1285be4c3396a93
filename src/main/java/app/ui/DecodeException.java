package app.ui;

/** A pak, table or UAsset structure that can't be decoded. */
public final class DecodeException extends Exception {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(Throwable cause, String message) {
        super(message, cause);
    }
}
