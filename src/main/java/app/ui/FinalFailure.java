package app.ui;

public final class FinalFailure extends StateBase {
    public final Throwable exception;

    public FinalFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Preconditions.checkNotNull(finalException, "finalException");
        this.exception = finalException;
    }
}
