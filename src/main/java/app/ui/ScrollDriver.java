package app.ui;

/** Turns a scroll delta into a page request on its pager (DispatchFunction2 kind 2). */
public class ScrollDriver {
    public Pager pager;

    public interface Pager {
        int getPageSize();

        int clampIndex(int index);

        /** The current page as an IntHolder. */
        CurrentValue getScrollPosition();

        IntHolder getRequestedIndex();
    }
}
