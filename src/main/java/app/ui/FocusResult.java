package app.ui;

/** What a custom focus enter/exit callback did with a focus move. */
public enum FocusResult {
    None,
    Cancelled,
    Redirected
}
