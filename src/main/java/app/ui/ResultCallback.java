package app.ui;

/**
 * Waits for a single result: resume hands it over while the waiter is still active.
 */
public interface ResultCallback {
    boolean isActive();

    void resume(Object result);
}
