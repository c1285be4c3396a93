package app.ui;

/** Where a transfer reads from: its length. */
public final class TransferSource {
    public final long length;

    public TransferSource(long length) {
        this.length = length;
    }

    /** The position the transfer starts at: start within the source, from the placement's offset. */
    public static Long initialValue(TransferSource source, Placement placement, long start) {
        return placement.offset + Math.min(start, source.length);
    }
}
