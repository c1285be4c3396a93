package app.ui;

/** The state of a pager: what PagerLayout.layoutPager lays out (ComposableLambda4 case 23). */
public final class PagerState {
    public final PageRef currentPage = new PageRef();
    public final PagerModel pager = new PagerModel();
    public final MutableState2 isScrolling = new MutableState2(false);
}
