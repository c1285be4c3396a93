package app.ui;

/** A drag in progress: its queue of received changes (f) and the distance handled so far. */
public final class oe0 {
    public final Object f = new mq();
    public float handled;

    /** The next received change, or null when none is waiting. */
    public static dy1 g(mq changes) {
        return changes.pending.poll();
    }

    public void h(dy1 change) {
        handled += change.a;
    }
}
