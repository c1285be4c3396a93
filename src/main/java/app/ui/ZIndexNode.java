package app.ui;

/** The z-index that a child is placed with (SwitchedLambda kind 12): higher ones are drawn over lower ones. */
public final class ZIndexNode {
    public float zIndex;

    public ZIndexNode(float zIndex) {
        this.zIndex = zIndex;
    }
}
