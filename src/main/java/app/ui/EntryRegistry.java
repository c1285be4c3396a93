/*
 * Collects entries keyed by class, kept in insertion order by LinkedHashMap. The constructor's
 * argument has no effect, since both branches create the same two empty maps.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class EntryRegistry {
    public final LinkedHashMap entriesByClass;
    public final LinkedHashMap typeAdapters;

    public EntryRegistry(int i) {
        switch (i) {
            case 1:
                this.entriesByClass = new LinkedHashMap();
                this.typeAdapters = new LinkedHashMap();
                return;
            default:
                this.entriesByClass = new LinkedHashMap();
                this.typeAdapters = new LinkedHashMap();
                return;
        }
    }

    public void addEntry(kotlin.reflect.KClass clazz, Function1 clazzContentKey, Function1 metadata, ComposableBlock content) {
        // The check runs before put, so the first entry for a class is kept. A repeat fails with
        // the class's simple name in the message.
        if (this.entriesByClass.containsKey(clazz)) {
            throw new IllegalArgumentException(TextConcat.join("An `entry` with the same `clazz` has already been added: ", clazz.getSimpleName(), "."));
        }
        this.entriesByClass.put(clazz, new EntryClassProvider(clazz, clazzContentKey, metadata, content));
    }
}
