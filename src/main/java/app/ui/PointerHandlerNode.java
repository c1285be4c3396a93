package app.ui;

/** A pointer handler at a packed offset. */
public class PointerHandlerNode implements PointerHandler {
    public long offset;
}
