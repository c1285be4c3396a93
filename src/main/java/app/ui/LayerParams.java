package app.ui;

/** The properties a graphics-layer block sets, with the bits of those it changed (32 elevation, 2 shape, 64 depth). */
public final class LayerParams {
    public float elevation;
    public Object shape;
    public float depth;
    public int changedFlags;
    /** The alpha the layer is drawn with. */
    public float value = 1.0f;
}
