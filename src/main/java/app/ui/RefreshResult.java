package app.ui;

/** The result of the step that a store refresh follows (SwitchAsyncFunction kind 4 waits for it). */
public final class RefreshResult {
}
