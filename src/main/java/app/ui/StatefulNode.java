/*
 * Modifier node with a mutable handler, reporting NodeKeys.DEFAULT as its traversal key.
 */
package app.ui;

public final class StatefulNode extends ModifierNode implements TraversableNode {
    public SwitchFunction2 handler;

    @Override
    public final Object getTraverseKey() {
        return NodeKeys.DEFAULT;
    }
}
