package app.ui;

/** Gives a base height in dp (ComposableBlocks kind 7 adds an offset to it). */
public interface HeightSource {
    float baseHeight();
}
