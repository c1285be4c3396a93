/*
 * Default values for a scrollable list: an empty scroll state, an item size of 56, a motion scale
 * of 1 and a ScrollConfig with zero sizes, vertical orientation and start snapping. computeOffset
 * turns an item index into a scroll position using such a config.
 */
package app.ui;

public abstract class ScrollDefaults {
    public static final ScrollStateStub EmptyState = new ScrollStateStub(0);
    public static final float DefaultItemSize = 56;
    /** The scale of a scrollable's motion durations (the default: unscaled). */
    public static final float SCROLL_FACTOR = 1.0f;
    public static final ScrollConfig DefaultConfig = init();

    /**
     * For example, index 3, spacing 8, item size 56 and both paddings 16 give 3*64 + 32 - 8 = 216;
     * with a main-axis viewport of 100 the result is 116.
     */
    public static final long computeOffset(ScrollConfig config, int index) {
        long offset = ((long) index * (config.spacing + config.itemSize)) + config.beforeContentPadding + config.afterContentPadding - config.spacing;
        boolean isHorizontal = config.orientation == Orientation.Horizontal;
        long size = config.viewportSize();
        // The viewport size is packed: the high 32 bits are used when horizontal, the low 32 bits
        // otherwise.
        int mainAxisSize = (int) (isHorizontal ? (size >> 32) : (size & 0xffffffffL));
        // getClass is called only so that a null snapPosition throws NullPointerException.
        config.snapPosition.getClass();
        // coerceIn(0, 0, mainAxisSize) is 0 for a non-negative size, so the whole main-axis size
        // is subtracted; any negative result is clamped to 0 below.
        long position = offset - (mainAxisSize - kotlin.ranges.RangesKt.coerceIn(0, 0, mainAxisSize));
        if (position < 0L) {
            return 0L;
        }
        return position;
    }

    private static ScrollConfig init() {
        Orientation arrangement = Orientation.Vertical;
        return new ScrollConfig(
                0, 0, 0, 0, 0, 0, arrangement, SnapPosition.Start,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE), EmptyState,
                Advance.create(0, 0, 15)
        );
    }
}
