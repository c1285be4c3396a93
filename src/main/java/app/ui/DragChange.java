package app.ui;

/** A drag change: how far it moved along the drag axis. */
public final class DragChange {
    public final float delta;

    public DragChange(float delta) {
        this.delta = delta;
    }

    /** This change followed by other. */
    public DragChange plus(DragChange other) {
        return new DragChange(delta + other.delta);
    }
}
