package app.ui;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * An array value of the script runtime. It may have holes: an index below the length can be unset, and only
 * the set indices are walked.
 */
public final class ScriptArray implements ScriptValue {
    private final TreeMap<Integer, ScriptValue> elements = new TreeMap<>();
    private int length;

    /** The length: one past the highest index set. */
    public int length() {
        return length;
    }

    /** Whether the index holds an element. */
    public boolean has(int index) {
        return elements.containsKey(index);
    }

    /** The element at the index, or null where it is unset. */
    public ScriptValue get(int index) {
        return elements.get(index);
    }

    public void set(int index, ScriptValue value) {
        elements.put(index, value);
        if (index >= length) {
            length = index + 1;
        }
    }

    /** The set indices in ascending order. */
    public Iterator<Integer> indices() {
        return elements.keySet().iterator();
    }

    /** An array is true as a condition, even when empty. */
    @Override
    public Boolean isTruthy() {
        return Boolean.TRUE;
    }
}
