/*
 * Immutable value row holding an id, a name and three int positions, with equality over all five
 * fields, a hash built in the same field order and a readable toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BattleItemRow {
    public final long rowId;
    public final String name;
    public final int start;
    public final int end;
    public final int nameEnd;

    public BattleItemRow(long rowId, String name, int start, int end, int nameEnd) {
        this.rowId = rowId;
        this.name = name;
        this.start = start;
        this.end = end;
        this.nameEnd = nameEnd;
    }

    /**
     * Two rows are equal only when all five fields match; name uses a null-tolerant comparison, so
     * two null names count as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BattleItemRow)) return false;
        BattleItemRow o = (BattleItemRow) other;
        if (rowId != o.rowId) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (start != o.start) return false;
        if (end != o.end) return false;
        return nameEnd == o.nameEnd;
    }

    public final int hashCode() {
        // The hash starts from the id's hash times 31, folds in name, start and end in turn, and
        // adds nameEnd's hash last, so rows equal under equals feed the same inputs to every step.
        int i = Long.hashCode(rowId) * 31;
        int nameHash = ValueUtils.combineHashWithString(this.name, i, 31);
        int hash = ValueUtils.combineHash(start, nameHash, 31);
        int hash1 = ValueUtils.combineHash(end, hash, 31);
        return Integer.hashCode(nameEnd) + hash1;
    }

    public final String toString() {
        return "RawBattleItemRow(id=" + rowId + ", name=" + name + ", start=" + start + ", end=" + end + ", nameEnd=" + nameEnd + ")";
    }
}
