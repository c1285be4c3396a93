package app.ui;

/** One compressed chunk of a pak entry: its absolute offset in the pak and its stored length. */
public final class ChunkLocation {
    public final long offset;
    public final int length;

    public ChunkLocation(long offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkLocation)) return false;
        ChunkLocation that = (ChunkLocation) other;
        return offset == that.offset && length == that.length;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset) * 31 + length;
    }

    @Override
    public String toString() {
        return "ChunkLocation(offset=" + offset + ", length=" + length + ")";
    }
}
