package app.ui;

/** Where a sequenced task stands: not run yet, cancelled before it ran, or started. */
public enum RunStates {
    NOT_RUN,
    CANCELLED,
    STARTED
}
