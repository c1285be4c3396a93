/*
 * Holds one entry header's six fields as a value: equals, hashCode and toString each cover all of
 * them.
 */
package app.ui;

import java.util.List;

/**
 * The header of one chunked pak entry as ArchiveReader.parseHeader reads it: where the header
 * starts, the uncompressed and stored sizes, the chunk size, whether the chunks are XOR-coded, and
 * the chunk table.
 */
public final class ArchiveInfo {
    public final long headerOffset;
    public final long size;
    public final long compressedSize;
    public final int chunkSize;
    public final boolean compressed;
    /**
     * Compared with List.equals, so chunk order matters; hashCode calls it every time, so it must
     * not be null.
     */
    public final List chunks;

    public ArchiveInfo(long headerOffset, long size, long compressedSize, int chunkSize, boolean compressed, List chunks) {
        this.headerOffset = headerOffset;
        this.size = size;
        this.compressedSize = compressedSize;
        this.chunkSize = chunkSize;
        this.compressed = compressed;
        this.chunks = chunks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArchiveInfo)) return false;
        ArchiveInfo that = (ArchiveInfo) other;
        // The primitive fields are compared first, and chunks.equals runs only when all of them
        // match.
        return headerOffset == that.headerOffset && size == that.size && compressedSize == that.compressedSize
                && chunkSize == that.chunkSize && compressed == that.compressed && chunks.equals(that.chunks);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result * 31 + next, over the same fields that
        // equals compares, so equal headers give equal hashes.
        int result = Long.hashCode(headerOffset);
        result = result * 31 + Long.hashCode(size);
        result = result * 31 + Long.hashCode(compressedSize);
        result = result * 31 + chunkSize;
        result = result * 31 + Boolean.hashCode(compressed);
        return result * 31 + chunks.hashCode();
    }

    @Override
    public String toString() {
        return "ArchiveInfo(headerOffset=" + headerOffset + ", size=" + size + ", compressedSize=" + compressedSize
                + ", chunkSize=" + chunkSize + ", compressed=" + compressed + ", chunks=" + chunks + ")";
    }
}
