package app.ui;

/** Follows a drag over text (a selection handle or the cursor): told each move, a packed offset of two floats. */
public interface TextDragObserver {
    void onDrag(long delta);
}
