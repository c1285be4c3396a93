package app.ui;

/** The future behind an OwnedFuture. */
public final class FutureDelegate extends FutureBase {
    public final OwnedFuture owner;

    public FutureDelegate(OwnedFuture owner) {
        this.owner = owner;
    }
}
