/*
 * Immutable value record for one item table row. It holds two long ids, a name, several int
 * positions, item type codes and nullable Integer offsets. equals, hashCode and toString all cover
 * the same fifteen fields, so two rows with equal field values behave as the same key in sets and
 * maps.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BattleItemTableRow {
    public final long id;
    public final long bpid;
    public final int bpidOffset;
    public final String name;
    public final int nameEnd;
    public final int start;
    public final int end;
    /**
     * The Integer fields here and at the end may be null. equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    public final Integer bigIconOffset;
    public final Integer smallIconOffset;
    public final Integer whiteIconOffset;
    public final Integer killWhiteIconOffset;
    public final int itemType;
    public final int itemSubtype;
    public final Integer itemQualityOffset;
    public final Integer rareLevelOffset;

    /**
     * Parameters come in a different order from the field declarations: id, name, start, end,
     * nameEnd, bpidOffset, bpid, then the icon offsets, the type codes and the last two offsets.
     * Positional callers must follow this order, because adjacent ints and Integers would swap
     * silently if misplaced.
     */
    public BattleItemTableRow(long id, String name, int start, int end, int nameEnd,
                               int bpidOffset, long bpid, Integer bigIconOffset,
                               Integer smallIconOffset, Integer whiteIconOffset,
                               Integer killWhiteIconOffset, int itemType, int itemSubtype,
                               Integer itemQualityOffset, Integer rareLevelOffset) {
        this.id = id;
        this.name = name;
        this.start = start;
        this.end = end;
        this.nameEnd = nameEnd;
        this.bpidOffset = bpidOffset;
        this.bpid = bpid;
        this.bigIconOffset = bigIconOffset;
        this.smallIconOffset = smallIconOffset;
        this.whiteIconOffset = whiteIconOffset;
        this.killWhiteIconOffset = killWhiteIconOffset;
        this.itemType = itemType;
        this.itemSubtype = itemSubtype;
        this.itemQualityOffset = itemQualityOffset;
        this.rareLevelOffset = rareLevelOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof BattleItemTableRow))
            return false;
        BattleItemTableRow that = (BattleItemTableRow) other;
        // Primitive fields are compared with != and object fields with Intrinsics.areEqual, which
        // accepts null on either side.
        if (id != that.id)
            return false;
        if (!Intrinsics.areEqual(name, that.name))
            return false;
        if (start != that.start)
            return false;
        if (end != that.end)
            return false;
        if (nameEnd != that.nameEnd)
            return false;
        if (bpidOffset != that.bpidOffset)
            return false;
        if (bpid != that.bpid)
            return false;
        if (!Intrinsics.areEqual(bigIconOffset, that.bigIconOffset))
            return false;
        if (!Intrinsics.areEqual(smallIconOffset, that.smallIconOffset))
            return false;
        if (!Intrinsics.areEqual(whiteIconOffset, that.whiteIconOffset))
            return false;
        if (!Intrinsics.areEqual(killWhiteIconOffset, that.killWhiteIconOffset))
            return false;
        if (itemType != that.itemType)
            return false;
        if (itemSubtype != that.itemSubtype)
            return false;
        if (!Intrinsics.areEqual(itemQualityOffset, that.itemQualityOffset))
            return false;
        if (!Intrinsics.areEqual(rareLevelOffset, that.rareLevelOffset))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field into a 31-based hash in the same order as equals. For example, id 5
        // gives Long.hashCode 5, and the next step is 31*5 plus the name's hash. Any field added
        // to equals must be added here as well, so that equal rows keep hashing alike.
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + Integer.hashCode(start);
        result = 31 * result + Integer.hashCode(end);
        result = 31 * result + Integer.hashCode(nameEnd);
        result = 31 * result + Integer.hashCode(bpidOffset);
        result = 31 * result + Long.hashCode(bpid);
        // One local is reused for each nullable Integer, including the quality and rarity offsets,
        // not only the icon offsets.
        Integer iconOffsets = bigIconOffset;
        result = 31 * result + (iconOffsets == null ? 0 : iconOffsets.hashCode());
        iconOffsets = smallIconOffset;
        result = 31 * result + (iconOffsets == null ? 0 : iconOffsets.hashCode());
        iconOffsets = whiteIconOffset;
        result = 31 * result + (iconOffsets == null ? 0 : iconOffsets.hashCode());
        iconOffsets = killWhiteIconOffset;
        result = 31 * result + (iconOffsets == null ? 0 : iconOffsets.hashCode());
        result = 31 * result + Integer.hashCode(itemType);
        result = 31 * result + Integer.hashCode(itemSubtype);
        iconOffsets = itemQualityOffset;
        result = 31 * result + (iconOffsets == null ? 0 : iconOffsets.hashCode());
        iconOffsets = rareLevelOffset;
        return 31 * result + (iconOffsets == null ? 0 : iconOffsets.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null Integer as "null".
        return "BattleItemTableRow(id=" + id + ", name=" + name + ", start=" + start +
                ", end=" + end + ", nameEnd=" + nameEnd + ", bpidOffset=" + bpidOffset +
                ", bpid=" + bpid + ", bigIconOffset=" + bigIconOffset + ", smallIconOffset=" +
                smallIconOffset + ", whiteIconOffset=" + whiteIconOffset +
                ", killWhiteIconOffset=" + killWhiteIconOffset + ", itemType=" + itemType +
                ", itemSubtype=" + itemSubtype + ", itemQualityOffset=" + itemQualityOffset +
                ", rareLevelOffset=" + rareLevelOffset + ")";
    }
}
