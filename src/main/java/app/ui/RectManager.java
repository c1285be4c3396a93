package app.ui;

import java.util.BitSet;
import java.util.LinkedHashMap;

/** The layout nodes whose bounds the owner keeps track of, by id. */
public final class RectManager {
    public final LinkedHashMap<Integer, LayoutNode> nodes = new LinkedHashMap<>();
    /** The callbacks waiting on node rects, by node id. */
    public final RectCache cache = new RectCache();
    /** The ids whose rects changed since the callbacks last ran. */
    public final BitSet ids = new BitSet();
    public boolean dirty;

    /** Runs the callbacks of every id whose rect changed, once each, and clears the marks. */
    public void flush() {
        if (!dirty) {
            return;
        }
        dirty = false;
        for (int id = ids.nextSetBit(0); id >= 0; id = ids.nextSetBit(id + 1)) {
            ids.clear(id);
            for (Disposable2 entry = (Disposable2) cache.map.get(id); entry != null; entry = entry.next) {
                entry.callback.invoke(entry.node);
            }
        }
    }

    public void track(LayoutNode node) {
        nodes.put(node.id, node);
    }

    public void untrack(LayoutNode node) {
        nodes.remove(node.id);
    }
}
