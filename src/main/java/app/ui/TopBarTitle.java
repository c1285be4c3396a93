package app.ui;

/** Where a popup goes: its position in the window (x high 32 bits, y low) from its anchor's bounds and its own size. */
public interface TopBarTitle {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection2 layoutDirection, long popupContentSize);
}
