package app.ui;

/**
 * The scrolling logic of one scrollable (SwitchLambda kind 20): its axis and direction, and the
 * target that a delta is dispatched to. Offsets are packed as in {@link FloatValue}.
 */
public final class SessionHolder {
    public final boolean vertical;
    public final boolean reversed;
    public ScrollTarget source;

    public SessionHolder(boolean vertical, boolean reversed, ScrollTarget source) {
        this.vertical = vertical;
        this.reversed = reversed;
        this.source = source;
    }

    public float reverseIfNeeded(float value) {
        return this.reversed ? -value : value;
    }

    /** The delta as an offset on this scrollable's axis. */
    public long toOffset(float value) {
        return this.vertical ? FloatValue.pack(0.0f, value) : FloatValue.pack(value, 0.0f);
    }

    /** The component of the offset on this scrollable's axis. */
    public float toFloat(long offset) {
        return this.vertical ? FloatValue.y(offset) : FloatValue.x(offset);
    }

    /** Scrolls the target by the offset on this axis; returns the consumed part as an offset. */
    public long dispatchScroll(ScrollTarget target, long offset, int source) {
        return toOffset(target.scrollBy(toFloat(offset)));
    }
}
