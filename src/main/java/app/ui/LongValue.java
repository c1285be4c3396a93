package app.ui;

/** A long read from a parcel. */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
