package app.ui;

/** Asks focus for the focus node it is attached to, through that node's focus owner. */
public final class FocusRequester {
    public FocusNode node;
    public FocusController owner;

    public void requestFocus() {
        if (node == null || owner == null) {
            throw new IllegalStateException("FocusRequester is not attached to a focus node");
        }
        FocusNode previous = owner.getActiveNode();
        if (previous != null && previous != node) {
            previous.unfocus();
        }
        node.transitionFocus(node.getFocusState(), FocusStatus.Active);
        owner.setActiveNode(node);
    }
}
