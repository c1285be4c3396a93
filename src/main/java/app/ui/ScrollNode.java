/*
 * Lays out the scrolled content and turns touches into changes of ScrollState2's position. Each
 * measure writes host, viewportSize and maxValue into the state; dispatchScroll clamps to maxValue
 * and asks host's owner to measure again. A down event stops any fling and starts velocity
 * tracking. Moves past the slop become drags that dispatch their deltas. An up event after a drag
 * flings at the tracked velocity. release() clears the drag and recycles the tracker on up and on
 * cancel.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * The node of verticalScroll/horizontalScroll: measures its content unbounded along the axis, shows the part at the
 * state's position, and scrolls it by drags (past the touch slop), going on with a fling when the finger lifts.
 */
public final class ScrollNode extends ModifierNode implements LayoutNodeModifier, PointerInputNode {
    public ScrollState2 state;
    public boolean vertical;
    public boolean enabled;
    private boolean dragging;
    private float lastPosition;
    private float downPosition;
    private VelocityTracker tracker;

    public ScrollNode(ScrollState2 state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child keeps the parent's cross-axis bounds but is unbounded along the scroll axis,
        // so it may be larger than the viewport.
        long childConstraints = vertical
                ? Advance.create(Advance.minWidth(constraints), Advance.maxWidth(constraints), 0, Advance.INFINITY)
                : Advance.create(0, Advance.INFINITY, Advance.minHeight(constraints), Advance.maxHeight(constraints));
        Measurable2 placeable = measurable.measure(childConstraints);
        int width = Advance.constrainWidth(constraints, placeable.width);
        int height = Advance.constrainHeight(constraints, placeable.height);
        ScrollState2 scroll = state;
        scroll.host = layoutNode;
        scroll.viewportSize = vertical ? height : width;
        // For example, content 1500 px tall in a 600 px viewport gives maxValue 900. Content
        // smaller than the viewport gives 0.
        scroll.maxValue = Math.max(0, vertical ? placeable.height - height : placeable.width - width);
        return scope.layout(width, height, null, placementScope -> {
            // The position is read and clamped to 0..maxValue at placement, and the content is
            // shifted back by that offset.
            int offset = Math.min(Math.max((Integer) scroll.value.getValue(), 0), scroll.maxValue);
            LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, vertical ? 0 : -offset, vertical ? -offset : 0);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
        if (!enabled) {
            return false;
        }
        float position = vertical ? y : x;
        if (action == MotionEvent.ACTION_DOWN) {
            state.stopFling();
            dragging = false;
            downPosition = position;
            lastPosition = position;
            tracker = VelocityTracker.obtain();
        }
        // Every event, including down and up, is added to the tracker as a move sample at its
        // event time.
        if (tracker != null) {
            MotionEvent sample = MotionEvent.obtain(0L, eventTime, MotionEvent.ACTION_MOVE, x, y, 0);
            tracker.addMovement(sample);
            sample.recycle();
        }
        Density3 density = layoutNode != null ? layoutNode.density : null;
        // The slop is 8 dp, or 8 raw pixels when there is no density.
        float slop = density != null ? density.toPx(8f) : 8f;
        if (action == MotionEvent.ACTION_MOVE) {
            // Moves within the slop only update lastPosition, so the first drag delta is measured
            // from the previous move and the slop distance itself is not scrolled.
            if (!dragging && Math.abs(position - downPosition) > slop) {
                dragging = true;
            }
            if (dragging) {
                // A finger moving up gives a positive delta toward the end: from lastPosition 300
                // to position 280 gives dispatchScroll(20).
                state.dispatchScroll(lastPosition - position);
                lastPosition = position;
                return true;
            }
            lastPosition = position;
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            boolean wasDragging = dragging;
            if (wasDragging && tracker != null && density != null) {
                // The velocity is in px/s and is negated for the same reason as the drag delta. It
                // is skipped without a drag or without a density.
                tracker.computeCurrentVelocity(1000);
                float velocity = vertical ? tracker.getYVelocity() : tracker.getXVelocity();
                state.fling(-velocity, density);
            }
            release();
            // A tap without a drag is reported as not consumed.
            return wasDragging;
        }
        return false;
    }

    @Override
    public void onCancelPointerInput() {
        release();
    }

    private void release() {
        dragging = false;
        if (tracker != null) {
            tracker.recycle();
            tracker = null;
        }
    }
}
