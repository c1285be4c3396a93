package app.ui;

import java.util.HashMap;

/** The callbacks registered for layout nodes' rects, by node id: each id's entries chained through next. */
public final class RectCache {
    public final HashMap<Integer, Object> map = new HashMap<>();
}
