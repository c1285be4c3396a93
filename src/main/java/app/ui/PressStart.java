package app.ui;

/** The interaction that starts a press, at the position pressed (x high 32 bits, y low, in px). */
public final class PressStart {
    public final long pressPosition;

    public PressStart(FloatValue position) {
        this.pressPosition = position.packedValue;
    }
}
