package app.ui;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map in open-addressed slots (ProgramUtils.addValue/removeValue/removeByValue). Each slot has one control byte,
 * eight to a long: 0x80 marks an empty slot, 0xFE a removed one, a byte below 0x80 (the hash's low seven bits) a
 * full one. There are 8 * (control.length - 1) - 1 slots, so the last full word holds seven.
 */
public final class ScatterMap {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    public Object[] keys;
    public Object[] values;
    public long[] control;
    public int size;
    private int used;

    public ScatterMap() {
        allocate(1);
    }

    private void allocate(int words) {
        keys = new Object[words * 8 - 1];
        values = new Object[words * 8 - 1];
        control = new long[words + 1];
        Arrays.fill(control, 0x8080808080808080L);
        size = 0;
        used = 0;
    }

    private int controlAt(int slot) {
        return (int) ((control[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        control[slot >> 3] = (control[slot >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * -862048943;
    }

    private int indexOf(Object key) {
        int capacity = keys.length;
        int slot = Math.floorMod(hash(key) >>> 7, capacity);
        for (int probe = 0; probe < capacity; probe++, slot = (slot + 1) % capacity) {
            int c = controlAt(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c < 0x80 && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    /** The key's slot where it is held; else ~slot of a slot now taken for it, for the caller to fill. */
    public int find(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return index;
        }
        if (used + 1 >= keys.length) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldControl = control;
            allocate(size * 2 + 2 > oldKeys.length ? (oldKeys.length + 1) / 4 : (oldKeys.length + 1) / 8);
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldControl[i >> 3] >>> ((i & 7) << 3)) & 0xffL) < 0x80) {
                    int slot = ~find(oldKeys[i]);
                    keys[slot] = oldKeys[i];
                    values[slot] = oldValues[i];
                }
            }
        }
        int h = hash(key);
        int capacity = keys.length;
        int slot = Math.floorMod(h >>> 7, capacity);
        while (controlAt(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        if (controlAt(slot) == EMPTY) {
            used++;
        }
        setControl(slot, h & 0x7f);
        size++;
        return ~slot;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        removeAt(index);
        return value;
    }

    public void removeAt(int index) {
        setControl(index, DELETED);
        keys[index] = null;
        values[index] = null;
        size--;
    }
}
