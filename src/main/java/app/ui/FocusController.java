package app.ui;

/** The owner's focus state: the root focus node and the node that holds focus now. */
public class FocusController {
    public final FocusNode root = new FocusNode();
    private FocusNode activeNode;

    public FocusNode getActiveNode() {
        return activeNode;
    }

    public void setActiveNode(FocusNode node) {
        activeNode = node;
    }

    /**
     * Moves focus one step in a direction (3 left, 4 right, 5 up, 6 down), as the D-pad keys do. The exit callbacks
     * along the focused path decide the move: true when one of them handed focus to another node. No search of the
     * node tree for the nearest node in that direction is made, so otherwise focus stays and this is false.
     */
    public boolean moveFocus(int direction, boolean force) {
        FocusNode before = activeNode;
        if (before == null) {
            return false;
        }
        FocusResult result = SharedStatics.performCustomExit(root, direction);
        return result == FocusResult.Redirected || activeNode != before;
    }

    /** No node holds focus any more. */
    public void clear() {
        activeNode = null;
    }
}
