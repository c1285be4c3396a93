/*
 * Mutable map builder that answers lookups only for CompositionLocal keys with Factory values, and
 * caches the last KeyedMap it produced. build returns the cached map while the builder's node is
 * the same object as that map's node. Otherwise it replaces owner with a new ArchiveReader(8),
 * makes a new KeyedMap from the current node and size, and caches that map for the next call.
 */
package app.ui;

public final class KeyedMapBuilder extends MapBase {
    public KeyedMap builtMap;

    @Override
    public final KeyedMap build() {
        MapKey key = this.node;
        KeyedMap keyedMap = this.builtMap;
        // Reference comparison: when the node is still the cached map's node, the cached map is
        // returned as is and owner is left untouched.
        if (key != keyedMap.node) {
            this.owner = new ArchiveReader(8);
            keyedMap = new KeyedMap(this.node, this.size);
        }
        this.builtMap = keyedMap;
        return keyedMap;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys of any other type are reported absent without reaching the base map; get and remove
        // likewise return null, and getOrDefault returns the default.
        if (!(key instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) key);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Values that are not Factory instances are reported absent.
        if (!(obj instanceof Factory)) {
            return false;
        }
        Factory factory = (Factory) obj;
        return super.containsValue(factory);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        Factory factory = (Factory) super.get((CompositionLocal) key);
        return factory;
    }

    @Override
    public final Object getOrDefault(Object key, Object obj) {
        if (!(key instanceof CompositionLocal)) {
            return obj;
        }
        // The default is cast to Factory, so for a CompositionLocal key a non-null default of
        // another type throws ClassCastException.
        Factory factory = (Factory) obj;
        return (Factory) super.getOrDefault((CompositionLocal) key, factory);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        Factory factory = (Factory) super.remove((CompositionLocal) key);
        return factory;
    }

    /**
     * The source must be a KeyedMap or the cast throws; it also seeds the cache that build
     * compares against.
     */
    public KeyedMapBuilder(MapSource keyedMap) {
        super(keyedMap);
        this.builtMap = (KeyedMap) keyedMap;
    }
}
