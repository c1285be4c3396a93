package app.ui;

import java.util.LinkedHashMap;

/** Semantics properties by key, in the order they were set. */
public final class PropertyMap extends LinkedHashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
