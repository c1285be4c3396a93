package app.ui;

/** How a cancelled future ended: whether its task was to be interrupted. */
public final class CancelState {
    public final boolean interrupt;

    public CancelState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
