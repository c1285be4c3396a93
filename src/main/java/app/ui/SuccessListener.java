package app.ui;

/** Told of the result of a task that succeeds. */
public interface SuccessListener {
    void onSuccess(Object result);
}
