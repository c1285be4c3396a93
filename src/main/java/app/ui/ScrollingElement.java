/*
 * Turns drags along one axis into scroll deltas on a ScrollTarget through a pointer-input node.
 * create makes a Node and fills it through update, which copies only the target, the axis as a
 * vertical flag, enabled and reverse into it; the handlers and the overscroll flag take part only
 * in equality and hashing. The node follows one gesture at a time: a down records the position,
 * moves past the slop start a drag and feed each step to scrollBy, and an up or a cancel ends it.
 */
package app.ui;

import java.util.Objects;

import android.view.MotionEvent;

/**
 * The element of a scrollable: its node scrolls the target by drags along the orientation (past the touch slop), with
 * the direction turned round when reverse; the fling, bring-into-view and overscroll behaviours are kept for the target.
 */
public final class ScrollingElement extends ModifierNodeElement {
    public final BringIntoViewHandler bringIntoView;
    public final FlingHandler flingHandler;
    public final InteractionSource interactions;
    public final Orientation orientation;
    public final OverscrollHandler overscroll;
    public final ScrollTarget state;
    public final boolean enabled;
    public final boolean reverse;
    public final boolean useLocalOverscroll;

    public ScrollingElement(BringIntoViewHandler bringIntoView, FlingHandler flingHandler, InteractionSource interactions, Orientation orientation,
            OverscrollHandler overscroll, ScrollTarget state, boolean enabled, boolean reverse, boolean useLocalOverscroll) {
        this.bringIntoView = bringIntoView;
        this.flingHandler = flingHandler;
        this.interactions = interactions;
        this.orientation = orientation;
        this.overscroll = overscroll;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
        this.useLocalOverscroll = useLocalOverscroll;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        Node scrolling = (Node) node;
        scrolling.state = state;
        // The node keeps a boolean instead of the Orientation, so any orientation other than
        // Vertical reads the x coordinate.
        scrolling.vertical = orientation == Orientation.Vertical;
        scrolling.enabled = enabled;
        scrolling.reverse = reverse;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollingElement)) {
            return false;
        }
        ScrollingElement that = (ScrollingElement) other;
        // The target is compared by identity, and the nullable handlers through Objects.equals, so
        // two nulls match; an element that differs only in a field the node never reads still
        // compares unequal.
        return state == that.state && orientation == that.orientation && enabled == that.enabled && reverse == that.reverse
                && useLocalOverscroll == that.useLocalOverscroll && Objects.equals(overscroll, that.overscroll)
                && Objects.equals(flingHandler, that.flingHandler) && Objects.equals(interactions, that.interactions)
                && Objects.equals(bringIntoView, that.bringIntoView);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal elements always hash alike.
        return Objects.hash(state, orientation, enabled, reverse, useLocalOverscroll, overscroll, flingHandler, interactions, bringIntoView);
    }

    static final class Node extends ModifierNode implements PointerInputNode {
        ScrollTarget state;
        boolean vertical;
        boolean enabled;
        boolean reverse;
        /**
         * Per-gesture state: downPosition anchors the slop test, and lastPosition is the point the
         * next move's delta is measured from.
         */
        private boolean dragging;
        private float downPosition;
        private float lastPosition;

        @Override
        public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
            // A disabled node consumes nothing and leaves its gesture fields untouched until the
            // next down.
            if (!enabled) {
                return false;
            }
            float position = vertical ? y : x;
            if (action == MotionEvent.ACTION_DOWN) {
                dragging = false;
                downPosition = position;
                lastPosition = position;
                return false;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                Density3 density = layoutNode != null ? layoutNode.density : null;
                // The slop is 8 dp in pixels, for example 16 px at density 2; with no layout node
                // or density it falls back to 8 raw pixels.
                float slop = density != null ? density.toPx(8f) : 8f;
                // The slop is measured from the down position, not the last move: with a down at
                // 100 and moves to 105 and then 117 under a 16 px slop, only the second move
                // starts the drag.
                if (!dragging && Math.abs(position - downPosition) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    // The delta is previous minus current, so moving the finger toward smaller
                    // coordinates scrolls forward. In the example, the move to 117 gives 105 - 117
                    // = -12, or 12 when reversed, and the distance covered before the slop is
                    // never scrolled. The amount scrollBy reports as consumed is ignored.
                    float delta = lastPosition - position;
                    state.scrollBy(reverse ? -delta : delta);
                }
                // Updated even before the drag starts, so the first scroll step excludes the slop
                // distance.
                lastPosition = position;
                return dragging;
            }
            if (action == MotionEvent.ACTION_UP) {
                // Reports whether this gesture was a drag, so an up after a plain tap is not
                // consumed.
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            }
            return false;
        }

        @Override
        public void onCancelPointerInput() {
            // Only the drag flag is cleared; the positions are reset by the next down.
            dragging = false;
        }
    }
}
