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

    /** No node holds focus any more. */
    public void clear() {
        activeNode = null;
    }
}
