package app.ui;

/** Work run once for a future: computes a value and hands it (or the failure) on, unless the future is done. */
public abstract class InterruptibleTaskBase implements Runnable {
    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result;
        try {
            result = compute();
        } catch (Throwable t) {
            onFailure(t);
            return;
        }
        onSuccess(result);
    }

    public abstract boolean isDone();

    public abstract Object compute() throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable t);

    public abstract String pendingToString();
}
