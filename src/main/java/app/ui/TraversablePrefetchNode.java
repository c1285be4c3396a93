/*
 * A modifier node that traversal can find under a fixed key. It exposes its state field as the
 * prefetch state.
 */
package app.ui;

public final class TraversablePrefetchNode extends ModifierNode implements TraversableNode, PrefetchStateNode {
    public PrefetchOwner state;

    @Override
    public Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    @Override
    public Object getPrefetchState() {
        return state;
    }
}
