package app.ui;

/** What a finished call's result becomes for its waiting task; the flag fetch (kind 4) passes the answer on as is. */
public final class TaskCallback {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    public Object apply(Object result) {
        return result;
    }
}
