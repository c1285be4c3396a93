package app.ui;

/** Told when a task is cancelled. */
public interface CanceledListener {
    void onCanceled();
}
