package app.ui;

/** How a response body's stream ended. */
public enum StreamState {
    COMPLETE,
    ERROR
}
