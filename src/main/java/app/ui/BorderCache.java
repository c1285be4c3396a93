package app.ui;

/** What a border drawing keeps between draws: its path, and the offscreen image, canvas and draw scope it reuses. */
public final class BorderCache {
    public PlatformPath path;
    public BitmapImage image;
    public DrawCanvas canvas;
    public CanvasDrawScope drawScope;
}
