package app.ui;

/** Lengths for outlines, in dp. */
public final class OutlineSizes {
    /** How far a scroll clip reaches past its bounds so that elevated children keep their shadows. */
    public static final float HEIGHT = 30.0f;

    private OutlineSizes() {
    }
}
