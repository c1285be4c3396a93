package app.ui;

/** Static helpers over modifier nodes. */
public abstract class IconSpec {

    /**
     * Visits the ancestors of a node (earlier nodes of its chain, then those of each parent layout node, nearest
     * first) whose traverse key equals the key; stops when the block answers false.
     */
    public static final void visitNodes(Cancellable start, Object key, DispatchFunction2 block) {
        ModifierNode from = (ModifierNode) start;
        LayoutNode layoutNode = from.layoutNode;
        ModifierNode node = from.parent;
        while (node != null) {
            if (node instanceof TraversableNode && key.equals(((TraversableNode) node).getTraverseKey())) {
                if (Boolean.FALSE.equals(block.invoke(node))) {
                    return;
                }
            }
            node = node.parent;
            if (node == null && layoutNode != null) {
                layoutNode = layoutNode.getParent();
                node = layoutNode != null ? layoutNode.nodes.tail : null;
            }
        }
    }
}
