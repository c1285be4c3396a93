/*
 * Maps each composition local to the factory that yields its value; read falls back to the local's
 * own source, and plus builds a new map rather than changing the old one.
 */
package app.ui;

import java.util.HashMap;

/** An immutable map from composition local to the holder of its provided value. */
public final class PersistentLocals implements CompositeEffect {
    public static final PersistentLocals EMPTY = new PersistentLocals(new HashMap<>());

    final HashMap<CompositionLocal, Factory> holders;

    PersistentLocals(HashMap<CompositionLocal, Factory> holders) {
        this.holders = holders;
    }

    /** The value of key here: the provided one, else the local's default. */
    public static Object read(CompositeEffect map, CompositionLocal key) {
        // A null map reads as empty; any other map must be a PersistentLocals or the cast fails.
        Factory holder = map == null ? null : ((PersistentLocals) map).holders.get(key);
        if (holder == null) {
            holder = key.getSource();
        }
        return holder.create(map);
    }

    @Override
    public Object get(CompositionLocal key) {
        return read(this, key);
    }

    static PersistentLocals plus(CompositeEffect map, ProvidedValue[] values) {
        // Copying first leaves the original map unchanged.
        HashMap<CompositionLocal, Factory> holders = new HashMap<>(map == null ? EMPTY.holders : ((PersistentLocals) map).holders);
        for (ProvidedValue value : values) {
            // An existing entry is replaced only when the new value can override, so a
            // non-overriding value for a local already present is skipped, while one for a new
            // local is added.
            if (value.canOverride || !holders.containsKey(value.local)) {
                holders.put(value.local, value.holder());
            }
        }
        return new PersistentLocals(holders);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersistentLocals && holders.equals(((PersistentLocals) other).holders);
    }

    @Override
    public int hashCode() {
        return holders.hashCode();
    }
}
