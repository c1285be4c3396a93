package app.ui;

/** Qualifier, and type, of the background executor. */
public interface BackgroundExecutor {
}
