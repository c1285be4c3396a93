package app.ui;

/** The node that ends a layout node's modifier chain. */
public final class SentinelNode extends ModifierNode {
    @Override
    public String toString() {
        return "<tail>";
    }
}
