/*
 * An insertion-ordered map that can be made read-only and that compares and hashes byte-array
 * values by content. clear, put, putAll and remove call checkMutable first, and they throw
 * UnsupportedOperationException once the flag is off. put and putAll also reject null keys and
 * values. EMPTY is a shared read-only instance, and mutableCopy gives an editable copy.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap<Object, Object> {
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * The no-argument constructor sets this to true. The copying constructor leaves it at the
     * default false, so a plain copy refuses writes.
     */
    public boolean mutable;

    static {
        // EMPTY is built mutable by the no-argument constructor, so its flag has to be cleared
        // here.
        EMPTY.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map<?, ?> mapToCopy) {
        super(mapToCopy);
    }

    public final ImmutableLinkedMap mutableCopy() {
        // An empty source yields a fresh map instead of a copy, and in both cases the result
        // accepts writes.
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap(this);
        immutableLinkedMap.mutable = true;
        return immutableLinkedMap;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // An empty map hands out the shared empty set instead of its own entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends Object, ? extends Object> m) {
        checkMutable();
        // Every entry is checked before anything is copied, so a null key or value throws and
        // leaves the map unchanged.
        for (Object key : m.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map<?, ?> other = (Map<?, ?>) o;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        for (Map.Entry<Object, Object> entry : entrySet()) {
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // Byte arrays are compared by content.
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) otherValue) : value.equals(otherValue);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<Object, Object> entry : entrySet()) {
            // Adding up key-hash XOR value-hash for each entry keeps the result independent of
            // order and consistent with the content-based equality used for byte arrays.
            result += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return result;
    }

    // Byte arrays hash by content; an all-zero result is replaced by 1.
    private static int hashOf(Object object) {
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            // For the bytes {1, 2}, the hash starts at 2, becomes 2*31+1 = 63, and then 63*31+2 =
            // 1955.
            int hash = bytes.length;
            for (int i = 0; i < bytes.length; i++) {
                hash = hash * 31 + bytes[i];
            }
            return hash == 0 ? 1 : hash;
        }
        return object.hashCode();
    }
}
