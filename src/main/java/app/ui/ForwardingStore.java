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
    public final boolean contains(Object key) {
        return store.contains(key);
    }

    @Override
    public final Map asMap() {
        return store.asMap();
    }

    @Override
    public final Object get(String key) {
        return store.get(key);
    }

    @Override
    public final Options edit(String key, Function0 block) {
        return store.edit(key, block);
    }
}
