package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

/** A modifier whose handler gets each touch event on the node: a {@link Event} with the action and position. */
public final class GestureModifiers {
    private GestureModifiers() {
    }

    /** The modifier followed by one that hands touches to the handler; key restarts the handling when it changes. */
    public static Combinable attach(Combinable modifier, Object key, Function1 handler) {
        return modifier.then(new Element(key, handler));
    }

    /** One touch: MotionEvent's ACTION_DOWN, _MOVE, _UP or _CANCEL, and the position in the node's pixels. */
    public static final class Event {
        public final int action;
        public final float x;
        public final float y;

        public Event(int action, float x, float y) {
            this.action = action;
            this.x = x;
            this.y = y;
        }
    }

    static final class Element extends ModifierNodeElement {
        final Object key;
        final Function1 handler;

        Element(Object key, Function1 handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public ModifierNode create() {
            return new Node(handler);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).handler = handler;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && Objects.equals(((Element) other).key, key) && ((Element) other).handler == handler;
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, handler);
        }
    }

    static final class Node extends ModifierNode implements PointerInputNode {
        Function1 handler;

        Node(Function1 handler) {
            this.handler = handler;
        }

        @Override
        public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
            handler.invoke(new Event(action, x, y));
            return false;
        }

        @Override
        public void onCancelPointerInput() {
            handler.invoke(new Event(android.view.MotionEvent.ACTION_CANCEL, 0f, 0f));
        }
    }
}
