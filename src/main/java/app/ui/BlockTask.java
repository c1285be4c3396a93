package app.ui;

import java.util.ArrayList;

/**
 * Where and how one pak entry is stored, for writing a changed file back in place: its
 * compression, XOR coding, data offset and room, and its chunk table (empty for a single block).
 */
public final class BlockTask {
    public final CompressionType compression;
    public final boolean xorEncoded;
    public final long offset;
    public final int maxSize;
    public final int chunkSize;
    public final ArrayList<BlockEntry> chunks;

    public BlockTask(CompressionType compression, boolean xorEncoded, long offset, int maxSize, int chunkSize, ArrayList<BlockEntry> chunks) {
        this.compression = compression;
        this.xorEncoded = xorEncoded;
        this.offset = offset;
        this.maxSize = maxSize;
        this.chunkSize = chunkSize;
        this.chunks = chunks;
    }

    @Override
    public String toString() {
        return "BlockTask(compression=" + compression + ", xorEncoded=" + xorEncoded + ", offset=" + offset
                + ", maxSize=" + maxSize + ", chunkSize=" + chunkSize + ", chunks=" + chunks + ")";
    }
}
