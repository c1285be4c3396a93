/*
 * Combines two Cursor2 values into one that answers each of the four queries with the larger of
 * the two answers. Each query is passed to both parts with the same arguments, so for results of
 * 40 and 55 every method reports 55. Because the order of the parts matters, equality and hashing
 * treat (a, b) and (b, a) as different pairs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MaxMeasurablePair implements Cursor2 {
    public final Cursor2 first, second;

    public MaxMeasurablePair(Cursor2 first, Cursor2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int readWith(Density3 density, LayoutDirection2 layoutDirection) {
        // Both parts are always queried, even when the first could already be the maximum, so any
        // side effects of both calls happen.
        return Math.max(first.readWith(density, layoutDirection), second.readWith(density, layoutDirection));
    }

    @Override
    public final int measure(Density3 density) {
        return Math.max(first.measure(density), second.measure(density));
    }

    @Override
    public final int rank(Density3 density) {
        return Math.max(first.rank(density), second.rank(density));
    }

    @Override
    public final int skipWith(Density3 density, LayoutDirection2 layoutDirection) {
        return Math.max(first.skipWith(density, layoutDirection), second.skipWith(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaxMeasurablePair)) return false;
        MaxMeasurablePair pair = (MaxMeasurablePair) other;
        return Intrinsics.areEqual(pair.first, this.first)
                && Intrinsics.areEqual(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        // The second part is weighted by 31, so swapping the parts usually changes the hash, in
        // line with the order-sensitive equals.
        return this.first.hashCode() + 31 * this.second.hashCode();
    }

    @Override
    public final String toString() {
        // The two parts are joined with no separator between them.
        return "(" + this.first + "" + this.second + ')';
    }
}
