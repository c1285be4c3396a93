package app.ui;

/** The end of a transfer: the result's value becomes the position just past the source in the placement. */
public final class TransferEnd implements Runnable {
    public final TransferSource source;
    public final Result2 result;
    public final Placement placement;
    public final int flags;

    public TransferEnd(TransferSource source, Result2 result, Placement placement, int flags) {
        this.source = source;
        this.result = result;
        this.placement = placement;
        this.flags = flags;
    }

    @Override
    public void run() {
        result.startValue = placement.offset + source.length;
    }
}
