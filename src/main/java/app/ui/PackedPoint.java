package app.ui;

/** Two ints packed into one long: x in the high 32 bits, y in the low. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
