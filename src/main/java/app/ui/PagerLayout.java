/*
 * Stand-in: the first commit calls the pager's layout (ComposableLambda4 case 23) but leaves out how it lays out its
 * pages. Here it is a plain box taking the full size.
 */
package app.ui;

/** The layout of a pager. */
public final class PagerLayout {
    private PagerLayout() {
    }

    public static void layoutPager(PagerState state, SyncState syncState, TaskProvider composer, int changed) {
        Layouts.box(SizeModifiers.fillMaxSize(Combinable.EMPTY), composer, 0);
    }
}
