/*
 * An immutable replacement pair compared by value: equals and hashCode cover all six fields, so
 * two keys with the same items but different statuses or replacements are different keys. The
 * two-argument constructor starts both sides unreplaced, and copy builds variants one field at a
 * time from an existing key.
 */
package app.ui;

import java.util.Objects;

/**
 * One replacement pair on the workbench: the source item (first) and the target item (second),
 * and for each side whether it was replaced by another item afterwards, and by which.
 */
public final class ItemKey {
    public final HeaderItem first;
    public final HeaderItem second;
    public final SlotStatus firstStatus;
    public final HeaderItem firstReplacement;
    public final SlotStatus secondStatus;
    public final HeaderItem secondReplacement;

    public ItemKey(HeaderItem first, HeaderItem second, SlotStatus firstStatus, HeaderItem firstReplacement, SlotStatus secondStatus, HeaderItem secondReplacement) {
        this.first = first;
        this.second = second;
        this.firstStatus = firstStatus;
        this.firstReplacement = firstReplacement;
        this.secondStatus = secondStatus;
        this.secondReplacement = secondReplacement;
    }

    /**
     * Both sides start as ORIGINAL with no replacement item.
     */
    public ItemKey(HeaderItem first, HeaderItem second) {
        this(first, second, SlotStatus.ORIGINAL, null, SlotStatus.ORIGINAL, null);
    }

    /** A copy with the fields whose mask bit (0 first .. 5 secondReplacement) is clear replaced. */
    public static ItemKey copy(ItemKey key, HeaderItem first, HeaderItem second, SlotStatus firstStatus, HeaderItem firstReplacement, SlotStatus secondStatus, HeaderItem secondReplacement, int mask) {
        // Each set mask bit keeps the key's own field and each clear bit takes the argument. For
        // example, mask 59 (1+2+8+16+32) leaves only bit 4 clear, so the copy differs from key
        // only in firstStatus.
        return new ItemKey((mask & 1) != 0 ? key.first : first, (mask & 2) != 0 ? key.second : second,
                (mask & 4) != 0 ? key.firstStatus : firstStatus, (mask & 8) != 0 ? key.firstReplacement : firstReplacement,
                (mask & 16) != 0 ? key.secondStatus : secondStatus, (mask & 32) != 0 ? key.secondReplacement : secondReplacement);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemKey)) return false;
        ItemKey that = (ItemKey) other;
        // first and second are dereferenced directly, so they must be non-null. The replacements
        // may be null and go through Objects.equals, and the statuses are compared by identity.
        return first.equals(that.first) && second.equals(that.second) && firstStatus == that.firstStatus
                && Objects.equals(firstReplacement, that.firstReplacement) && secondStatus == that.secondStatus
                && Objects.equals(secondReplacement, that.secondReplacement);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, firstStatus, firstReplacement, secondStatus, secondReplacement);
    }

    @Override
    public String toString() {
        // Shows only the two ids and the two statuses, leaving the replacements out; a null first
        // or second throws a NullPointerException here.
        return "ItemKey(first=" + first.id + ", second=" + second.id + ", firstStatus=" + firstStatus + ", secondStatus=" + secondStatus + ")";
    }
}
