package app.ui;

/** The state of a pager: what PagerLayout.layoutPager lays out (ComposableLambda4 case 23). */
public final class PagerState {
}
