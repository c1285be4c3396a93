package app.ui;

/** A traversable modifier node told of its coordinates when they change. */
public interface Owner2 extends TraversableNode {
    void onCoordinatesChanged(Renderable coordinates);
}
