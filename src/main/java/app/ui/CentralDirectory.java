package app.ui;

/** The end of a zip's central directory: how many entries, the comment's length and where the directory starts. */
public final class CentralDirectory {
    public final long entryCount;
    public final int commentLength;
    public final long offset;

    public CentralDirectory(long entryCount, int commentLength, long offset) {
        this.entryCount = entryCount;
        this.commentLength = commentLength;
        this.offset = offset;
    }
}
