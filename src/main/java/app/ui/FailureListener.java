package app.ui;

/** Told of the failure of a task that fails. */
public interface FailureListener {
    void onFailure(Exception exception);
}
