package app.ui;

/** A status the label row shows (ComposableBlocks kind 4): whether it is active, and its message. */
public final class StatusState {
    public final boolean isActive;
    public final String message;

    public StatusState(boolean isActive, String message) {
        this.isActive = isActive;
        this.message = message;
    }
}
