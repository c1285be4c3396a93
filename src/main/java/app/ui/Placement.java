package app.ui;

/** Where a transfer writes to: its offset. */
public final class Placement {
    public final long offset;

    public Placement(long offset) {
        this.offset = offset;
    }
}
