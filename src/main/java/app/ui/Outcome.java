package app.ui;

/** A result told by its code. */
public final class Outcome {
    public final int code;

    public Outcome(int code) {
        this.code = code;
    }
}
