package app.ui;

/** Told when a task completes, whatever the outcome. */
public interface CompleteListener {
    void onComplete(Event task);
}
