package app.ui;

/** Defaults of a graphics layer. */
public final class LayerDefaults {
    /** Compositing strategy "auto": the layer goes offscreen only where its alpha or effect needs it. */
    public static final int compositingStrategy = 0;

    private LayerDefaults() {
    }

    /** A layer block that leaves every property at its default: no move, scale 1, opaque, unrotated, flat, unclipped. */
    public static void configure(LayerScope scope) {
        scope.setTranslationX(0f);
        scope.setTranslationY(0f);
        scope.setScaleX(1f);
        scope.setScaleY(1f);
        scope.setAlpha(1f);
        scope.setRotation(0f);
        scope.setShadowElevation(0f);
        scope.setClip(false);
    }
}
