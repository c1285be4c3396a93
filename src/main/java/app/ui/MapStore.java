/*
 * Saveable-state registry. consumeRestored hands out a key's restored values one per call, in
 * order. registerProvider adds a provider and returns an Entry whose unregister removes it.
 * performSave merges the restored values not yet consumed with the providers' current values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The saveable-state registry: restored values by key (each consumed once, in order), and the
 * providers registered by key, whose current values performSave collects into a map of lists.
 */
public final class MapStore implements Parent {
    private final Map<String, List<Object>> restored;
    private final Function1 canBeSaved;
    private final Map<String, List<Function0>> providers = new LinkedHashMap<>();
    /** Run by dispose: what the host set up to save this registry. */
    Runnable onDispose;

    public MapStore(Map restored, Function1 canBeSaved) {
        // The restored map is copied, so consuming never changes the caller's map; a null map
        // starts empty.
        this.restored = restored != null ? new LinkedHashMap<>(restored) : new LinkedHashMap<>();
        this.canBeSaved = canBeSaved;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    @Override
    public Object consumeRestored(String key) {
        // Example: with [a, b, c] under a key, successive calls return a, b, then c, after which
        // the key is gone. A missing or empty list gives null.
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public Options registerProvider(String key, Function0 valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        // Several providers may share a key. They are saved as one list in registration order.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return new Entry(key, valueProvider);
    }

    @Override
    public Map performSave() {
        // Providers' values overwrite any restored values not yet consumed under the same key.
        Map<String, List<Object>> map = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                Object value = provider.invoke();
                // A null value is kept as is; a non-null value that canBeSaved rejects fails the
                // whole save.
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalStateException("item can't be saved");
                }
                values.add(value);
            }
            map.put(entry.getKey(), values);
        }
        return map;
    }

    public void dispose() {
        if (onDispose != null) {
            onDispose.run();
        }
    }

    /** A registered provider; unregister removes it. */
    final class Entry implements Options {
        final String key;
        final Function0 provider;

        Entry(String key, Function0 provider) {
            this.key = key;
            this.provider = provider;
        }

        public void unregister() {
            List<Function0> list = providers.get(key);
            if (list != null) {
                // Removes the first provider equal to this one, and drops the key once its list is
                // empty so performSave stops writing it.
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        }
    }
}
