package app.ui;

/** A versioned pair of a pending intent payload and a binder payload. */
public final class CombinedPayload {
    public final int version;
    public final PendingPayload pending;
    public final BinderPayload binder;

    public CombinedPayload(int version, PendingPayload pending, BinderPayload binder) {
        this.version = version;
        this.pending = pending;
        this.binder = binder;
    }
}
