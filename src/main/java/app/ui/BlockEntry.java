package app.ui;

/** One stored block of a pak entry: where it starts and how many bytes it may take. */
public final class BlockEntry {
    public final long offset;
    public final int capacity;

    public BlockEntry(long offset, int capacity) {
        this.offset = offset;
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        return "BlockEntry(offset=" + offset + ", capacity=" + capacity + ")";
    }
}
