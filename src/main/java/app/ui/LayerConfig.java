package app.ui;

/** A text selection handle as semantics report it: which handle, its position (packed offset), anchor and visibility. */
public final class LayerConfig {
    public final LayerState handle;
    public final long position;
    public final LayerPosition anchor;
    public final boolean visible;

    public LayerConfig(LayerState handle, long position, LayerPosition anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
