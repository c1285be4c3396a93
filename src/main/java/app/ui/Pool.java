package app.ui;

/** The graphics context (LocalGraphicsContext): makes graphics layers and releases them. */
public class Pool {
    public GraphicsLayer createLayer() {
        return new GraphicsLayer();
    }

    public void releaseLayer(GraphicsLayer layer) {
        layer.isReleased = true;
    }
}
