/*
 * Presents the slice of owner.values between two consecutive entries of owner.offsets as a Set,
 * with index -1 meaning the slice from 0 up to offsets[0].
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeSet extends AbstractSet {
    public final RangeOwner owner;
    public final int index;

    public RangeSet(RangeOwner owner, int i) {
        super();
        this.owner = owner;
        this.index = i;
    }

    public final int start() {
        int i = this.index;
        if (i == -1) {
            return 0;
        }
        return this.owner.offsets[i];
    }

    @Override
    public final boolean contains(Object obj) {
        int start = start();
        int end = end();
        // contains uses binary search, so the slice must be sorted by the chosen comparator; with
        // offsets {2, 5, 9} and index 1 it searches values[5..9).
        SortComparator comp = this.index == -1 ? RangeOwner.DEFAULT_ORDER : RangeComparators.BY_VALUE;
        return Arrays.binarySearch(this.owner.values, start, end, obj, comp) >= 0;
    }

    public final int end() {
        return this.owner.offsets[this.index + 1];
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this, 0);
    }

    @Override
    public final int size() {
        return end() - start();
    }
}
