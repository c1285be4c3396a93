/*
 * Keeps both bounds exactly as given, unchecked, and compares, hashes and prints by them.
 */
package app.ui;

/** A closed range of ints, first..last (empty when last < first). */
public final class IntRangeFactory {
    public final int first;
    public final int last;

    public IntRangeFactory(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntRangeFactory && first == ((IntRangeFactory) other).first && last == ((IntRangeFactory) other).last;
    }

    @Override
    public int hashCode() {
        // The bounds are weighted unequally, so 1..2 hashes to 33 and 2..1 to 63.
        return first * 31 + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
