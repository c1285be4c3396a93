package app.ui;

/** The traverse key of the nodes that StatefulNode makes. */
public final class NodeKeys {
    public static final NodeKeys DEFAULT = new NodeKeys();
}
