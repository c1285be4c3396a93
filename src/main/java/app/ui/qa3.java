package app.ui;

/** The sizes of a measured layout's children, each packed as width (high 32 bits) and height (low 32 bits). */
public final class qa3 {
    public final long[] sizes;

    public qa3(long[] sizes) {
        this.sizes = sizes;
    }

    /** How many children. */
    public int b() {
        return sizes.length;
    }

    /** The packed size of the child at index. */
    public long d(int index) {
        return sizes[index];
    }
}
