package app.ui;

/** A drag in progress: its queue of received changes and the distance handled so far. */
public final class DragLogic {
    public final Object changes = new DragChangeQueue();
    public float handled;

    /** The next received change, or null when none is waiting. */
    public static DragChange nextChange(DragChangeQueue changes) {
        return changes.pending.poll();
    }

    public void markHandled(DragChange change) {
        handled += change.delta;
    }
}
