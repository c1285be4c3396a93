package app.ui;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * An array value of the script runtime. It may have holes: an index below the length can be unset, and only
 * the set indices are walked.
 */
public final class pz3 implements p44 {
    private final TreeMap<Integer, p44> elements = new TreeMap<>();
    private int length;

    /** The length: one past the highest index set. */
    public int u() {
        return length;
    }

    /** Whether the index holds an element. */
    public boolean x(int index) {
        return elements.containsKey(index);
    }

    /** The element at the index, or null where it is unset. */
    public p44 v(int index) {
        return elements.get(index);
    }

    public void w(int index, p44 value) {
        elements.put(index, value);
        if (index >= length) {
            length = index + 1;
        }
    }

    /** The set indices in ascending order. */
    public Iterator<Integer> t() {
        return elements.keySet().iterator();
    }

    /** An array is true as a condition, even when empty. */
    @Override
    public Boolean b() {
        return Boolean.TRUE;
    }
}
