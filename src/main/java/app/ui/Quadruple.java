/*
 * Immutable holder of four nullable objects with value equality. Two instances are equal when each
 * pair of fields is equal, compared null-safely in field order. The hash combines the four field
 * hashes by multiplying by 31 between them, with null counting as 0, so equal instances hash
 * alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        if (!Intrinsics.areEqual(this.first, quadruple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, quadruple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, quadruple.third)) {
            return false;
        }
        return Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For fields hashing to 1, 2, 3 and 4, the result is ((1 * 31 + 2) * 31 + 3) * 31 + 4 =
        // 31810.
        Object first = this.first;
        int i = 0;
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        int hashCode3 = (hashCode2 + (third == null ? 0 : third.hashCode())) * 31;
        Object fourth = this.fourth;
        if (fourth != null) {
            i = fourth.hashCode();
        }
        return hashCode3 + i;
    }
}
