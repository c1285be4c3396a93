/*
 * Holds a pair of packed colour values (background and content) with value equality.
 */
package app.ui;

public final class CardColors {

    public final long color;
    public final long contentColor;

    public CardColors(long color, long contentColor) {
        this.color = color;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardColors)) return false;
        CardColors that = (CardColors) other;
        // Each colour is compared through ColorDefaults.colorsEqual, not with a raw == on the
        // longs.
        return ColorDefaults.colorsEqual(this.color, that.color) && ColorDefaults.colorsEqual(this.contentColor, that.contentColor);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × hash(color) + hash(contentColor), so swapping the two
        // colours gives a different hash.
        return Long.hashCode(this.contentColor) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return "CardColors(color=" + ColorDefaults.describe(this.color) + ", contentColor=" + ColorDefaults.describe(this.contentColor) + ')';
    }
}
