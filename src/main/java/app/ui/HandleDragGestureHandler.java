/*
 * Remembers the previous touch position and reports each move as the offset from it.
 */
package app.ui;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/** Turns the touches on a handle (GestureModifiers.Event) into drag steps for its observer. */
public final class HandleDragGestureHandler implements Function1 {
    public final int kind;
    private final TextDragObserver observer;
    private float lastX;
    private float lastY;

    public HandleDragGestureHandler(int kind, TextDragObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object event) {
        GestureModifiers.Event touch = (GestureModifiers.Event) event;
        // Only moves produce a drag step. For example, a down at (10,20) followed by a move to
        // (13,25) gives the step (3,5).
        if (touch.action == MotionEvent.ACTION_MOVE) {
            observer.onDrag(FloatValue.pack(touch.x - lastX, touch.y - lastY));
        }
        // This runs for every action, so an up or cancel also resets the start point.
        lastX = touch.x;
        lastY = touch.y;
        return UnitValue.INSTANCE;
    }
}
