/*
 * Implements Parent by handing each of its four calls directly to the wrapped MapStore and
 * returning its result unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class ForwardingStore implements Parent {
    public final KeyConfig config;
    public final MapStore store;

    public ForwardingStore(MapStore store, KeyConfig config) {
        this.store = store;
        this.config = config;
    }

    @Override
    public final boolean canBeSaved(Object key) {
        return store.canBeSaved(key);
    }

    @Override
    public final Map performSave() {
        return store.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return store.consumeRestored(key);
    }

    @Override
    public final Options registerProvider(String key, Function0 block) {
        return store.registerProvider(key, block);
    }
}
