package app.ui;

public final class KeyedMapBuilder extends MapBase {
    public KeyedMap builtMap;

    @Override
    public final KeyedMap build() {
        MapKey key = this.node;
        KeyedMap keyedMap = this.builtMap;
        if (key != keyedMap.node) {
            this.owner = new ArchiveReader(8);
            keyedMap = new KeyedMap(this.node, this.size);
        }
        this.builtMap = keyedMap;
        return keyedMap;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof KeyType)) {
            return false;
        }
        return super.containsKey((KeyType) key);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Factory)) {
            return false;
        }
        Factory factory = (Factory) obj;
        return super.containsValue(factory);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof KeyType)) {
            return null;
        }
        Factory factory = (Factory) super.get((KeyType) key);
        return factory;
    }

    @Override
    public final Object getOrDefault(Object key, Object obj) {
        if (!(key instanceof KeyType)) {
            return obj;
        }
        Factory factory = (Factory) obj;
        return (Factory) super.getOrDefault((KeyType) key, factory);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof KeyType)) {
            return null;
        }
        Factory factory = (Factory) super.remove((KeyType) key);
        return factory;
    }

    public KeyedMapBuilder(MapSource keyedMap) {
        super(keyedMap);
    }
}
