package app.ui;

/** The requests a focus enter/exit callback can answer with: the default move, a cancel or a redirect. */
public final class FocusRequests {
    public static final FocusRequests DEFAULT = new FocusRequests();
    public static final FocusRequests CANCEL = new FocusRequests();
    public static final FocusRequests REDIRECT = new FocusRequests();

    private FocusRequests() {
    }
}
