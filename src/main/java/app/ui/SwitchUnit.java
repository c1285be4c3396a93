package app.ui;

/** A drag target: which sizes it has laid out (cache) and what a drag between two of them does. */
public final class SwitchUnit {
    public final LayoutCache cache = new LayoutCache();
    public final DragHandler dragHandler;

    public SwitchUnit(DragHandler dragHandler) {
        this.dragHandler = dragHandler;
    }
}
