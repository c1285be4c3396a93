package app.ui;

/** Where a popup may go: the window's bounds and the margins kept from its edges. */
public final class PopupBounds {
    public IntRect windowBounds;
    public IntRect margins;
}
