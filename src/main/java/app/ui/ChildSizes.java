package app.ui;

/** The sizes of a measured layout's children, each packed as width (high 32 bits) and height (low 32 bits). */
public final class ChildSizes {
    public final long[] sizes;

    public ChildSizes(long[] sizes) {
        this.sizes = sizes;
    }

    /** How many children. */
    public int count() {
        return sizes.length;
    }

    /** The packed size of the child at index. */
    public long packedSizeAt(int index) {
        return sizes[index];
    }
}
