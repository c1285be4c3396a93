package app.ui;

/** A pager's layout: its orientation and the size of one page in px. */
public final class PagerLayoutInfo {
    public final Orientation orientation;
    public final int pageSize;

    public PagerLayoutInfo(Orientation orientation, int pageSize) {
        this.orientation = orientation;
        this.pageSize = pageSize;
    }
}
