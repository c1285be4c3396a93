/*
 * Holds a long progression from first to last by a non-zero step. last is moved back to the final
 * value the step actually reaches.
 */
package app.ui;

import java.util.Iterator;

public abstract class LongProgression implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step2) {
        if (step2 == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step2 != Long.MIN_VALUE) {
            this.first = start;
            long end = endInclusive;
            if (step2 > 0) {
                if (start < end) {
                    // Both remainders lie in [0, step), so their difference cannot overflow. For
                    // 1..9 by 3, 9 mod 3 is 0 and 1 mod 3 is 1, so (0-1) mod 3 = 2 and last
                    // becomes 7.
                    end -= positiveMod(positiveMod(end, step2) - positiveMod(start, step2), step2);
                }
            } else if (step2 < 0) {
                if (start > end) {
                    long positiveStep = -step2;
                    // The mirror case for negative steps: 10 down to 2 by -3 gives (1-2) mod 3 =
                    // 2, so last becomes 4.
                    end += positiveMod(positiveMod(start, positiveStep) - positiveMod(end, positiveStep), positiveStep);
                }
            } else {
                throw new IllegalArgumentException("Step is zero.");
            }
            // When the bounds run against the step, as in 5..1 by 1, last keeps the given end.
            this.last = end;
            this.step = step2;
        } else {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
    }

    // Remainder of value / modulus moved into the range [0, modulus).
    private static long positiveMod(long value, long modulus) {
        long remainder = value % modulus;
        return remainder < 0L ? remainder + modulus : remainder;
    }

    @Override
    public final Iterator iterator() {
        return new LongRange(this.first, this.last, this.step);
    }
}
