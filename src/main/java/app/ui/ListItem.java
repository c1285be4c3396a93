package app.ui;

/** An item that a lazy list has measured: its index and key, its size along the main axis, and where it is placed. */
public interface ListItem {
    int getPlaceablesCount();

    int getMainAxisSize();

    boolean isVertical();

    /** Marks the item as placed outside the lazy window (a pinned item). */
    void markNonLazy();

    void position(int mainAxisOffset, int layoutWidth, int layoutHeight);

    long getOffset(int placeableIndex);

    int getIndex();

    Object getKey();

    int getEndSpacing();

    /** The lane the item starts in (0 in a list). */
    int getLane();

    /** The parent data of the placeable at the index. */
    Object getParentData(int placeableIndex);

    /** How many lanes the item takes (one in a list). */
    default int getSpan() {
        return 1;
    }
}
