/*
 * Represents a closed range of longs with step 1, built on LongProgression's first and last
 * fields. Any range whose first is greater than its last is empty, and equals and hashCode treat
 * all empty ranges as one value.
 */
package app.ui;

public final class LongRange2 extends LongProgression implements kotlin.ranges.ClosedRange {
    static {
        new LongRange2(1L, 0L);
    }

    public LongRange2(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public Comparable getStart() {
        return Long.valueOf(first);
    }

    @Override
    public Comparable getEndInclusive() {
        return Long.valueOf(last);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LongRange2) {
            // Any two empty ranges are equal whatever their bounds, so 5..1 equals 3..0.
            if (isEmpty() && ((LongRange2) other).isEmpty()) {
                return true;
            }
            LongRange2 longRange = (LongRange2) other;
            if (first == longRange.first && last == longRange.last) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long l1 = first;
        long l2 = last;
        // Mixes both bounds: first 1 and last 3 give 3 + 31 * 1 = 34. Every empty range returns
        // -1, which matches equals.
        return (int) (l2 ^ (l2 >>> 32)) + (int) (31 * (l1 ^ (l1 >>> 32)));
    }

    @Override
    public boolean contains(Comparable value) {
        // A value that is not a Long fails the cast with ClassCastException.
        long v = ((Long) value).longValue();
        return first <= v && v <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
