package app.ui;

/** One end of a text selection: the text direction at it, its offset, and the id of the selectable text it is in. */
public final class AnchorInfo {
    public final TextRunDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(TextRunDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo that = (AnchorInfo) other;
        return direction == that.direction && offset == that.offset && selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return (direction.hashCode() * 31 + offset) * 31 + Long.hashCode(selectableId);
    }
}
