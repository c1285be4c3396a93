package app.ui;

/** What a pager's snapping (ComposableBlocks kind 8) reads of the pager. */
public interface PagerSnapState {
    /** Flings slower than this, in dp per second, snap by position. */
    float MIN_FLING_VELOCITY = 400f;
    /** Moving a page this far, in dp (at most half a page), settles on the next one. */
    float POSITIONAL_THRESHOLD = 56f;

    PagerLayoutInfo layoutInfo();

    Density3 getDensity();

    /** A page's size plus the spacing between pages, in px. */
    float pageSizeWithSpacing();

    /** How far the last drag moved the pages, in px; negative when scrolling forward. */
    float getDragDelta();

    static boolean isScrollingForward(PagerSnapState state, float velocity) {
        return state.getDragDelta() < 0f;
    }

    static float dragGestureDelta(PagerSnapState state) {
        return state.getDragDelta();
    }
}
