package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

/** A map from keys to ints: indexOf gives a key's slot (-1 when absent), values[slot] its value, set(value, key) stores. */
public final class OpenHashMap {
    public final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[8];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void set(int value, Object key) {
        int slot = keys.indexOf(key);
        if (slot < 0) {
            slot = keys.size();
            keys.add(key);
            if (slot >= values.length) {
                values = Arrays.copyOf(values, values.length * 2);
            }
        }
        values[slot] = value;
    }

    public void clear() {
        keys.clear();
    }

    public int size() {
        return keys.size();
    }
}
