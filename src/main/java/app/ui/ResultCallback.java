package app.ui;

/**
 * Receives a single IconCache result.
 */
public interface ResultCallback {
    void onResult(IconCache iconCache);
}
