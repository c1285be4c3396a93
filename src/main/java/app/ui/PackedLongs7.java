/*
 * Holds seven long values, compares them pair by pair with ColorDefaults.colorsEqual, and builds a
 * hash from the same fields.
 */
package app.ui;

public final class PackedLongs7 {
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final long valueG;

    public PackedLongs7(long a, long b, long c, long d, long e, long f, long g) {
        this.valueA = a;
        this.valueB = b;
        this.valueC = c;
        this.valueD = d;
        this.valueE = e;
        this.valueF = f;
        this.valueG = g;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PackedLongs7)) {
            return false;
        }
        PackedLongs7 other = (PackedLongs7) obj;
        // Fields are checked in the order A, D, B, E, C, F, G, and the first mismatch returns
        // false. hashCode folds them in the same order, so a new field must be added to both in
        // the same place.
        if (!ColorDefaults.colorsEqual(this.valueA, other.valueA)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueD, other.valueD)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueB, other.valueB)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueE, other.valueE)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueC, other.valueC)) {
            return false;
        }
        if (!ColorDefaults.colorsEqual(this.valueF, other.valueF)) {
            return false;
        }
        return ColorDefaults.colorsEqual(this.valueG, other.valueG);
    }

    public final int hashCode() {
        ColorDefaults.Companion keys = ColorDefaults.companion;
        int hash = Long.hashCode(this.valueA);
        // The hash starts from Long.hashCode(valueA) times 31 plus 0. It then chains D, B, E, C
        // and F through ValueUtils.combineHashWithLong with 31, and adds Long.hashCode(valueG)
        // last.
        int hash2 = ValueUtils.combineHashWithLong((hash * 31) + 0, this.valueD, 31);
        int hash3 = ValueUtils.combineHashWithLong(hash2, this.valueB, 31);
        int hash4 = ValueUtils.combineHashWithLong(hash3, this.valueE, 31);
        int hash5 = ValueUtils.combineHashWithLong(hash4, this.valueC, 31);
        int hash6 = ValueUtils.combineHashWithLong(hash5, this.valueF, 31);
        return Long.hashCode(this.valueG) + hash6;
    }
}
