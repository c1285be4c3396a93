package app.ui;

/** A pointer handler at a packed offset. */
public class PointerHandlerNode implements PointerHandler {
    public long offset;

    /** The block the node runs on its pointer events, with the node as its scope. */
    public PointerInputEventHandler handler;
}
