package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * The layout of a wheel picker's item list after a measure (ScrollDefaults.DefaultConfig before the first): item size
 * and spacing, the content paddings and viewport offsets in pixels, the scroll axis, the snap position, the scope
 * its animations run in, its measured size and the constraints it was measured with.
 */
public final class ScrollConfig {
    public final int itemSize;
    public final int spacing;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final Orientation orientation;
    public final SnapPosition snapPosition;
    public final CoroutineScope scope;
    public final ScrollStateStub measureResult;
    public final long constraints;

    public ScrollConfig(int itemSize, int spacing, int beforeContentPadding, int afterContentPadding, int viewportStartOffset, int viewportEndOffset,
                        Orientation orientation, SnapPosition snapPosition, CoroutineScope scope, ScrollStateStub measureResult, long constraints) {
        this.itemSize = itemSize;
        this.spacing = spacing;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.orientation = orientation;
        this.snapPosition = snapPosition;
        this.scope = scope;
        this.measureResult = measureResult;
        this.constraints = constraints;
    }

    /** The measured width and height packed as an IntSize. */
    public long viewportSize() {
        return ((long) measureResult.width << 32) | (measureResult.height & 0xFFFFFFFFL);
    }

    /**
     * This layout scrolled by delta pixels without a new measure, or null where that can't be done; this layout keeps
     * no positions of visible items, so a scroll always asks for a new measure.
     */
    public ScrollConfig copyWithScrollDeltaWithoutRemeasure(int delta) {
        return null;
    }
}
