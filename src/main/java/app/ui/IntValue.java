package app.ui;

/** An int read from a parcel. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
