package app.ui;

import java.util.Objects;

/** The element of nestedScroll: its node holds the connection that takes part in the scrolling of the content it wraps. */
public final class NestedScrollElement extends ModifierNodeElement {
    public final NestedScrollHandler connection;
    public final Object dispatcher;

    public NestedScrollElement(NestedScrollHandler connection, Object dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).connection = connection;
        ((Node) node).dispatcher = dispatcher;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NestedScrollElement && ((NestedScrollElement) other).connection == connection
                && Objects.equals(((NestedScrollElement) other).dispatcher, dispatcher);
    }

    @Override
    public int hashCode() {
        return Objects.hash(connection, dispatcher);
    }

    /** Holds the connection for the scrollables inside it. */
    public static final class Node extends ModifierNode {
        public NestedScrollHandler connection;
        public Object dispatcher;
    }
}
