package app.ui;

/** How many slots of its line a lazy grid item takes. */
public final class GridItemSpan {
    public final long span;

    public GridItemSpan(long span) {
        this.span = span;
    }
}
