package app.ui;

import java.util.HashMap;

/** Flag overrides by key: package name to its flags, or flag name to its value. */
public final class OverrideMap extends HashMap<Object, Object> {
    public OverrideMap(int initialCapacity) {
        super(initialCapacity);
    }
}
