package app.ui;

/** A draggable whose state takes the deltas along its axis. */
public final class DragTarget {
    public final State state;

    public DragTarget(State state) {
        this.state = state;
    }

    public interface State {
        void dispatchDelta(float delta);
    }
}
