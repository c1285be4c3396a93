package app.ui;

/** Defaults of a graphics layer. */
public final class LayerDefaults {
    /** Compositing strategy "auto": the layer goes offscreen only where its alpha or effect needs it. */
    public static final int compositingStrategy = 0;

    private LayerDefaults() {
    }
}
