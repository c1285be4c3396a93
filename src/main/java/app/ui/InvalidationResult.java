package app.ui;

/** What invalidating a restart scope led to. */
public enum InvalidationResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
