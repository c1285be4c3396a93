package app.ui;

import java.util.LinkedHashMap;

/** The layout nodes whose bounds the owner keeps track of, by id. */
public final class RectManager {
    public final LinkedHashMap<Integer, LayoutNode> nodes = new LinkedHashMap<>();

    public void track(LayoutNode node) {
        nodes.put(node.id, node);
    }

    public void untrack(LayoutNode node) {
        nodes.remove(node.id);
    }
}
