/*
 * Read-only Map base whose put, putAll, remove and clear all throw UnsupportedOperationException.
 * The size and the entry, key and value views are all taken from this object cast to MapSource, so
 * a subclass must be one. entrySet and keySet share MapView, differing only by its mode argument.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, ModifierBase {
    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsValue(Object value) {
        // Linear scan over the entries, so the cost grows with size. An empty map returns false
        // without creating an iterator.
        Set entrySet = entrySet();
        if (!entrySet.isEmpty()) {
            Iterator it = entrySet.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // The cast fails with ClassCastException if the concrete subclass is not a MapSource.
        MapSource mapSource = (MapSource) this;
        return new MapView(mapSource, 0);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        MapSource mapSource = (MapSource) this;
        // Sizes are compared first, so maps of different size are rejected before any lookup.
        int ownSize = mapSource.size;
        Map map = (Map) other;
        int size = map.size();
        if (ownSize != size) {
            return false;
        }
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Map.Entry entry : iterable) {
                // A null entry in the other map's entry set makes the maps unequal.
                if (entry == null) {
                    return false;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object ownValue = get(key);
                if (!Intrinsics.areEqual(value, ownValue)) {
                    return false;
                }
                // get returning null cannot tell a null value from an absent key. For example,
                // {a=null} against this {b=1} has equal size and matching nulls, yet
                // containsKey(a) is false, so the result is false.
                if (ownValue == null && !containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // The hash is unordered over the entries, so two maps holding the same entries hash alike
        // whatever their iteration order.
        return AbstractSetBase.HASHER.unorderedHashCode$kotlin_stdlib(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        if (((MapSource) this).size == 0) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapSource mapSource = (MapSource) this;
        return new MapView(mapSource, 1);
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return ((MapSource) this).size;
    }

    public final String toString() {
        // Entries are joined with ", " inside braces, and each one is rendered by
        // SwitchFunction2(1, this).
        return CollectionUtils.joinToString(entrySet(), ", ", "{", "}", new SwitchFunction2(1, this), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        MapSource mapSource = (MapSource) this;
        return new MultiSourceCollection(1, mapSource);
    }
}
