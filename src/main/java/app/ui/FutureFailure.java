/*
 * Holds a Throwable that describes why a future failed.
 */
package app.ui;

public final class FutureFailure {
    public final Throwable cause;

    static {
        // This static block builds one instance with a fixed cancellation message and keeps no
        // reference to it.
        new FutureFailure(new CancelledException(1, "Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        boolean debug = FutureBase.DEBUG;
        th.getClass();
        this.cause = th;
    }
}
