/*
 * A value pair of two item ids, equal to another pair exactly when both ids match.
 */
package app.ui;

/** One replacement: the item id that is replaced (source) and the item id it becomes (target). */
public final class ItemPair {
    public final long source;
    public final long target;

    public ItemPair(long source, long target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPair)) {
            return false;
        }
        ItemPair pair = (ItemPair) other;
        return this.source == pair.source && this.target == pair.target;
    }

    @Override
    public final int hashCode() {
        // Combines the two long hashes as source*31+target, so order matters: (1,2) gives 33 while
        // (2,1) gives 63.
        return Long.hashCode(this.source) * 31 + Long.hashCode(this.target);
    }

    @Override
    public final String toString() {
        return "ItemPair(source=" + this.source + ", target=" + this.target + ')';
    }
}
