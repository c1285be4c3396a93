package app.ui;

/** The run a transfer belongs to. */
public final class SessionKey2 {
    /** The scrolling logic a scroll of this run is dispatched through (SwitchLambda kind 20). */
    public SessionHolder holder;
}
