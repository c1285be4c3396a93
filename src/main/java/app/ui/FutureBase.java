package app.ui;

/** A future that keeps how it was cancelled in state (a CancelState) and then stops the work behind it. */
public abstract class FutureBase extends ListNode {
    /** Whether futures record debug detail; off. */
    public static final boolean DEBUG = false;

    public volatile Object state;

    /** Stops the work behind this future once it is cancelled; nothing by default. */
    public void cancelUnderlying() {
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            this.state = new CancelState(wasInterrupted());
            cancelUnderlying();
        }
    }
}
