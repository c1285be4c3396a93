package app.ui;

/** A pager page number. */
public final class PageRef {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
