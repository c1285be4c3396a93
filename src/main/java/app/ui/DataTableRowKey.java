/*
 * Immutable key that identifies a table-row operation by source id, target id and mode. Two keys
 * are equal only when all three match, with mode compared by reference. hashCode mixes the same
 * three fields, so keys work in hash maps and sets.
 */
package app.ui;

public final class DataTableRowKey {
    public final RowMode mode;
    public final long sourceId;
    public final long targetId;

    public DataTableRowKey(long sourceId, long targetId, RowMode mode) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.mode = mode;
    }

    public final RowMode getMode() {
        return this.mode;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final long getTargetId() {
        return this.targetId;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DataTableRowKey)) {
            return false;
        }
        if(this.sourceId != ((DataTableRowKey)object).sourceId) {
            return false;
        }
        if(this.targetId != ((DataTableRowKey)object).targetId) {
            return false;
        }
        // mode uses reference equality, so two modes are treated as the same only if they are the
        // identical object.
        return this.mode == ((DataTableRowKey)object).mode;
    }

    @Override
    public final int hashCode() {
        // The source id's hash is scaled by 31, combined with targetId through
        // combineHashWithLong, and mode's hash is added. A null mode makes this throw
        // NullPointerException.
        return this.mode.hashCode() + ValueUtils.combineHashWithLong(Long.hashCode(this.sourceId) * 0x1F, this.targetId, 0x1F);
    }

    @Override
    public final String toString() {
        return "DataTableRowKeyOperation(sourceId=" + this.sourceId + ", targetId=" + this.targetId + ", mode=" + this.mode + ")";
    }
}
