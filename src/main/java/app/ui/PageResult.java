package app.ui;

import java.util.List;

/** One page of a paged list: its items, the page number, the total count and whether more pages follow. */
public final class PageResult {
    public final List items;
    public final int page;
    public final int total;
    public final boolean hasMore;

    public PageResult(List items, int page, int total, boolean hasMore) {
        this.items = items;
        this.page = page;
        this.total = total;
        this.hasMore = hasMore;
    }
}
