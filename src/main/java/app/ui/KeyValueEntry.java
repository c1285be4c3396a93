/*
 * Entry of a SmallSortedMap that orders by key alone but tests equality on key and value. Because
 * of that, it can equal any Map.Entry with matching key and value. Value writes are routed through
 * the owner's checkMutable first.
 */
package app.ui;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SmallSortedMap owner;
    public Object value;

    public KeyValueEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Only the keys are compared. Passing anything that is not a KeyValueEntry throws
        // ClassCastException, and a null own key throws NullPointerException.
        return this.key.compareTo(((KeyValueEntry) other).key);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object key = entry.getKey();
        Comparable ownKey = this.key;
        // Null keys match only null keys. The same null handling is applied to values below.
        if (ownKey != null ? !ownKey.equals(key) : key != null) {
            return false;
        }
        Object ownValue = this.value;
        Object value = entry.getValue();
        if (ownValue != null ? !ownValue.equals(value) : value != null) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable ownKey = this.key;
        int valueHash = 0;
        int keyHash = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        }
        // A null side contributes 0. For example, a key hash of 5 with a null value gives 5 ^ 0 =
        // 5.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        // checkMutable runs before the write, so the value is only replaced if that call returns
        // normally.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
