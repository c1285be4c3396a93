package app.ui;

/** A share page that could not be resolved, with the message to show. */
public final class ErrorMessage extends PageFetchResult {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
