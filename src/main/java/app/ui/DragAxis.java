package app.ui;

/** The axis a drag follows and whether its direction is reversed. */
public final class DragAxis {
    public final Orientation orientation;
    public final boolean reverseDirection;

    public DragAxis(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }
}
