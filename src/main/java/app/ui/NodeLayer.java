package app.ui;

/** The lookahead pass of a coordinator (its host), which measures and places ahead of the real pass. */
public final class NodeLayer {
    public final Drawing host;

    public NodeLayer(Drawing host) {
        this.host = host;
    }
}
