package app.ui;

/** How a pak entry's blocks are stored. */
public enum CompressionType {
    NONE,
    ZLIB,
    ZSTD
}
