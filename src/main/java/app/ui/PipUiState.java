package app.ui;

/** The picture-in-picture state as the activity hears of it. */
public final class PipUiState {
    public final boolean isStashed;
    public final boolean isTransitioningToPip;

    public PipUiState(boolean isStashed, boolean isTransitioningToPip) {
        this.isStashed = isStashed;
        this.isTransitioningToPip = isTransitioningToPip;
    }
}
