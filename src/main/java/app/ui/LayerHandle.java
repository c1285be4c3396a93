package app.ui;

/** A graphics layer content is drawn into; null draws straight on the canvas. */
public final class LayerHandle {
}
