package app.ui;

/** A size (dp) that a graphics layer lambda reads: the layer's extra elevation, none by default. */
public final class Sizes {
    public static final float value = 0.0f;

    private Sizes() {
    }
}
