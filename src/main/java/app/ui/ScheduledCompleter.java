package app.ui;

/** Completes a ScheduledTaskFuture with the result or the failure of its scheduled work. */
public final class ScheduledCompleter {
    public final ScheduledTaskFuture future;

    public ScheduledCompleter(ScheduledTaskFuture future) {
        this.future = future;
    }

    public void set(Object value) {
        this.future.setResult(value);
    }

    public void setException(Throwable failure) {
        this.future.setException(failure);
    }
}
