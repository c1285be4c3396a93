/*
 * Builds immutable hash sets from arrays and gives them Set equality plus a cached list view.
 * construct removes duplicates through an open-addressing table sized by chooseTableSize. It
 * returns the shared empty set or a SingletonSet when zero or one distinct element remains.
 * Otherwise it passes the table, its mask, the distinct count and the sum of element hashes to
 * HashedImmutableSet.
 */
package app.ui;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int FLAG_NONE;
    public transient ImmutableList asListCache;

    static {
        FLAG_NONE = 0;
    }

    /**
     * Returns a power of two that keeps the load at or below 0.7: n=5 gives 8 (8*0.7=5.6) but n=6
     * gives 16. Counts from 751619276 up to 2^30 - 1 get 2^30, and 2^30 or more throws.
     */
    public static int chooseTableSize(int n) {
        int v = Math.max(n, 2);
        if (v < 751619276) {
            int t = Integer.highestOneBit(v - 1) << 1;
            while (t * 0.7 < v) t <<= 1;
            return t;
        }
        if (!(v < 1073741824)) throw new IllegalArgumentException("collection too large");
        return 1073741824;
    }

    public static ImmutableSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return HashedImmutableSet.EMPTY;
            case 1:
                Object o = elements[0];
                Objects.requireNonNull(o);
                return new SingletonSet(o);
            default:
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element = elements[i];
                    if (element == null) throw new NullPointerException("at index " + i);
                    int hash = element.hashCode();
                    int h = CapacityCalculator.spreadHash(hash);
                    // Linear probing: on a collision the element moves one slot on, until it meets
                    // an equal element (and is dropped) or an empty slot.
                    while (true) {
                        int p = h & mask;
                        Object tabEle = table[p];
                        if (tabEle == null) {
                            // Distinct elements are compacted into the front of the caller's array
                            // in first-seen order, so that array is overwritten.
                            elements[uniques] = element;
                            table[p] = element;
                            hashCode += hash;
                            uniques++;
                            break;
                        }
                        if (tabEle.equals(element)) break;
                        h++;
                    }
                }
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingletonSet(single);
                }
                // Rebuilds with a smaller table after heavy duplication. For example, with six
                // inputs holding two distinct values, chooseTableSize(2)=4 is below 16/2.
                if (chooseTableSize(uniques) < tableSize / 2) return construct(uniques, elements);
                int length = elements.length;
                // Copies only when under three quarters of the array is used, e.g. 5 of 8 slots;
                // otherwise the array is shared as it is.
                Object[] trimmed = uniques < (length >> 1) + (length >> 2)
                        ? Arrays.copyOf(elements, uniques)
                        : elements;
                return new HashedImmutableSet(hashCode, mask, uniques, trimmed, table);
        }
    }

    @Override
    public ImmutableList asList() {
        ImmutableList result = this.asListCache;
        if (result == null) {
            result = createAsList();
            this.asListCache = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        // Hash codes are compared early only when both sides are HashedImmutableSet; for any other
        // Set, size and containsAll decide.
        if ((object instanceof ImmutableSet)
                && (this instanceof HashedImmutableSet)
                && (((ImmutableSet) object) instanceof HashedImmutableSet)
                && hashCode() != object.hashCode()) return false;
        if (this != object) {
            if (!(object instanceof Set)) return false;
            Set set = (Set) object;
            try {
                if (size() != set.size() || !containsAll(set)) return false;
            } catch (NullPointerException | ClassCastException e) {
                // If containsAll throws because of the other set's nulls or element types, the
                // sets count as unequal instead of the exception propagating.
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProgramUtils.hashCodeOfSet(this);
    }

    public ImmutableList createAsList() {
        Object[] elements = toArray(EMPTY_ARRAY);
        ImmutableListIterator iterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableList.ofArray(elements.length, elements);
    }
}
