package app.ui;

/** Which text segments a rectangle takes in: a segment's bounds against the rectangle. */
public interface MeasureParams {
    boolean contains(Bounds segment, Bounds area);
}
