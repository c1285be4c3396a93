package app.ui;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Set;

/** The view models of one owner by key; clear() closes and drops them when the owner ends for good. */
public final class ModelStore {
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public final void put(String key, Object model) {
        Object old = map.put(key, model);
        if (old != null && old != model) {
            close(old);
        }
    }

    public final Object get(String key) {
        return map.get(key);
    }

    public final Set<String> keys() {
        return map.keySet();
    }

    public final void clear() {
        for (Object model : map.values()) {
            close(model);
        }
        map.clear();
    }

    private static void close(Object model) {
        if (model instanceof Closeable) {
            try {
                ((Closeable) model).close();
            } catch (Exception ignored) {
            }
        }
    }
}
