package app.ui;

/** A node that shifts its layer along one axis by an offset (DispatchFunction2 kind 1). */
public class LayerNode {
    public boolean horizontal;
    public float offset;
}
