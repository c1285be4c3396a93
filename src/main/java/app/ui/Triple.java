/*
 * Immutable holder of three values with value-based equality, hashing and "(a, b, c)" text. Any
 * member may be null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple that = (Triple) other;
        // Members are compared in order with null-safe areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, that.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((h1×31)+h2)×31+h3, with a null member contributing 0. For example, hashes 1, 2
        // and 3 give 33×31+3 = 1026.
        int result = (this.first == null ? 0 : this.first.hashCode()) * 31;
        int thirdHash = 0;
        int firstPart = result + (this.second == null ? 0 : this.second.hashCode());
        int secondPart = firstPart * 31;
        if (this.third != null) {
            thirdHash = this.third.hashCode();
        }
        return secondPart + thirdHash;
    }

    @Override
    public final String toString() {
        // A null member prints as "null".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
