package app.ui;

/** The colours of a sliding indicator (SwitchLambda kind 19): thumbOffset is the colour its thumb is filled with. */
public final class SwitchHolder {
    public final long thumbOffset;

    public SwitchHolder(long thumbOffset) {
        this.thumbOffset = thumbOffset;
    }
}
