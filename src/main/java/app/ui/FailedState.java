package app.ui;

/** A data store whose last read failed; a later read may replace it. */
public final class FailedState extends StoreState {
    public final Throwable error;

    public FailedState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
