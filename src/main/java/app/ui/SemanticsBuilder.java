package app.ui;

import java.util.LinkedHashMap;

/** Collects a node's values under keys; the node gives its packed size (width high, height low 32 bits). */
public final class SemanticsBuilder {
    public static final String WIDTH = "width";
    public static final String ALPHA = "alpha";

    /** A node whose size is packed into one long. */
    public interface Node {
        long getPackedValue();
    }

    private final Node node;
    public final LinkedHashMap values = new LinkedHashMap();

    public SemanticsBuilder(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
