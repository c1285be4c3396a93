package app.ui;

public final class CallableRunnable extends TimeSource {
    public final CallableAction callable;

    public CallableRunnable(CallableAction callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final void release() {
        try {
            this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
