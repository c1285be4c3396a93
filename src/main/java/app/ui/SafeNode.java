package app.ui;

/** A layout node's handle that SafeNodeFactory makes; one failed construction turns the factory off. */
public final class SafeNode {
    public static boolean available = true;
    public final LayoutNode node;

    public SafeNode(LayoutNode node) {
        this.node = node;
    }
}
