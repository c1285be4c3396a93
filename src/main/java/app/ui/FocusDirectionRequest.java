package app.ui;

/** A focus move in a direction handed to a node's enter/exit callback, which may cancel it. */
public final class FocusDirectionRequest {
    public final int direction;
    public boolean cancelled;

    public FocusDirectionRequest(int direction) {
        this.direction = direction;
    }
}
