package app.ui;

/**
 * A modifier node that takes touch input. Events come innermost node first, in the node's own pixels; a node that
 * uses an event (a drag that scrolls, a tap that clicks) returns true, and the nodes inside it then lose the gesture.
 */
public interface PointerInputNode extends Cancellable {
    /** action: MotionEvent.ACTION_DOWN, _MOVE, _UP; x, y in the node's coordinator; size its whole-pixel size. */
    boolean onPointerEvent(int action, float x, float y, long size, long eventTime);

    void onCancelPointerInput();
}
