package app.ui;

/**
 * A track that a thumb is dragged along: its orientation (a horizontal one measured from the far end when reversed),
 * its length, the thumb's raw offset and where a press landed relative to the thumb.
 */
public final class DraggableTrackState {
    public final Orientation orientation;
    public final boolean isReversed;
    public final MutableFloatState totalSize = new MutableFloatState(0.0f);
    public final MutableFloatState rawOffset = new MutableFloatState(0.0f);
    public final MutableFloatState pressOffset = new MutableFloatState(0.0f);

    public DraggableTrackState(Orientation orientation, boolean isReversed) {
        this.orientation = orientation;
        this.isReversed = isReversed;
    }
}
