/*
 * Immutable record of one BPID change for a named row. It holds the asset path and relative data
 * path the row belongs to, the row id and name, the old and new BPID, the BPID's offset, its delta
 * from the end of the name, and whether a schema check confirmed the layout. Equality, hashing and
 * the text form each use all nine fields, so two changes match only when every field matches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BattleItemBpidChange {
    public final String uassetPath;
    public final String relativeDatPath;
    public final long rowId;
    public final String rowName;
    public final long oldBpid;
    public final long newBpid;
    public final int bpidOffset;
    public final int bpidDeltaFromNameEnd;
    public final boolean schemaVerified;

    /**
     * Only the two paths are null-checked here. The row name may be null, and equals compares it
     * with a null-tolerant check.
     */
    public BattleItemBpidChange(String uassetPath, String relativeDatPath, long rowId, String rowName, long oldBpid, long newBpid, int bpidOffset, int bpidDeltaFromNameEnd, boolean schemaVerified) {
        Intrinsics.checkNotNullParameter(uassetPath, "uassetPath");
        Intrinsics.checkNotNullParameter(relativeDatPath, "relativeDatPath");
        this.uassetPath = uassetPath;
        this.relativeDatPath = relativeDatPath;
        this.rowId = rowId;
        this.rowName = rowName;
        this.oldBpid = oldBpid;
        this.newBpid = newBpid;
        this.bpidOffset = bpidOffset;
        this.bpidDeltaFromNameEnd = bpidDeltaFromNameEnd;
        this.schemaVerified = schemaVerified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BattleItemBpidChange)) {
            return false;
        }
        BattleItemBpidChange other = (BattleItemBpidChange) obj;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        if (!Intrinsics.areEqual(this.uassetPath, other.uassetPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativeDatPath, other.relativeDatPath)) {
            return false;
        }
        if (this.rowId != other.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowName, other.rowName)) {
            return false;
        }
        if (this.oldBpid != other.oldBpid) {
            return false;
        }
        if (this.newBpid != other.newBpid) {
            return false;
        }
        if (this.bpidOffset != other.bpidOffset) {
            return false;
        }
        if (this.bpidDeltaFromNameEnd != other.bpidDeltaFromNameEnd) {
            return false;
        }
        return this.schemaVerified == other.schemaVerified;
    }

    @Override
    public int hashCode() {
        // Starts from the asset path's hash times 31 and folds each later field in with the same
        // multiplier 31, in declaration order. Reordering these steps changes every hash value,
        // though equality is unaffected.
        int result = this.uassetPath.hashCode() * 31;
        result = ValueUtils.combineHashWithString(this.relativeDatPath, result, 31);
        result = ValueUtils.combineHashWithLong(result, this.rowId, 31);
        result = ValueUtils.combineHashWithString(this.rowName, result, 31);
        result = ValueUtils.combineHashWithLong(result, this.oldBpid, 31);
        result = ValueUtils.combineHashWithLong(result, this.newBpid, 31);
        result = ValueUtils.combineHash(this.bpidOffset, result, 31);
        result = ValueUtils.combineHash(this.bpidDeltaFromNameEnd, result, 31);
        // The boolean's hash is added last, with no further multiply.
        return Boolean.hashCode(this.schemaVerified) + result;
    }

    @Override
    public String toString() {
        // Builds the text as the class name followed by each field as name=value, in declaration
        // order.
        return StringBuilders.builderOf("BattleItemBpidChange(uassetPath=", this.uassetPath, ", relativeDatPath=", this.relativeDatPath, ", rowId=").append(this.rowId)
                .append(", rowName=").append(this.rowName).append(", oldBpid=").append(this.oldBpid).append(", newBpid=").append(this.newBpid)
                .append(", bpidOffset=").append(this.bpidOffset).append(", bpidDeltaFromNameEnd=").append(this.bpidDeltaFromNameEnd)
                .append(", schemaVerified=").append(this.schemaVerified).append(")").toString();
    }
}
