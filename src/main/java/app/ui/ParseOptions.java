package app.ui;

/** Limits for unpacking an HD image pack; bits 1, 2 and 4 of the mask take the default of each limit. */
public final class ParseOptions {
    public final int maxEntries;
    public final long maxEntryBytes;
    public final long maxTotalBytes;

    public ParseOptions(int defaultsMask) {
        this.maxEntries = (defaultsMask & 1) != 0 ? 200000 : 0;
        this.maxEntryBytes = (defaultsMask & 2) != 0 ? 256L * 1024L * 1024L : 0L;
        this.maxTotalBytes = (defaultsMask & 4) != 0 ? 8L * 1024L * 1024L * 1024L : 0L;
    }
}
