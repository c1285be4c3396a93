package app.ui;

/** A measured grid position: the first visible item, how far it is scrolled and how much lies beyond the viewport. */
public final class TreeNodeState {
    public final int firstVisibleIndex;
    public final int scrollOffset;
    public final int firstItemSize;
    public final int remainingAfter;

    public TreeNodeState(int firstVisibleIndex, int scrollOffset, int firstItemSize, int remainingAfter) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.scrollOffset = scrollOffset;
        this.firstItemSize = firstItemSize;
        this.remainingAfter = remainingAfter;
    }

    /**
     * The same layout scrolled by delta pixels without measuring again, or null when the first visible item or
     * the end would change (then it must be measured). keepRemaining: the space beyond stays as measured.
     */
    public TreeNodeState moveBy(int delta, boolean keepRemaining) {
        int offset = scrollOffset + delta;
        int remaining = keepRemaining ? remainingAfter : remainingAfter - delta;
        if (offset < 0 || offset >= firstItemSize || remaining < 0) {
            return null;
        }
        return new TreeNodeState(firstVisibleIndex, offset, firstItemSize, remaining);
    }
}
