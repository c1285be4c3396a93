/*
 * Holds an enabled color and a disabled color as packed long values. They are compared through
 * ColorDefaults.colorsEqual and printed through ColorDefaults.describe.
 */
package app.ui;

public final class BasicComponentColors {
    public final long color;
    public final long disabledColor;

    public BasicComponentColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    /**
     * Two instances are equal only when both the enabled and the disabled colors match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicComponentColors)) {
            return false;
        }
        BasicComponentColors other = (BasicComponentColors) obj;
        if (!ColorDefaults.colorsEqual(this.color, other.color)) {
            return false;
        }
        return ColorDefaults.colorsEqual(this.disabledColor, other.disabledColor);
    }

    /**
     * Combines as 31 * hash(color) + hash(disabledColor); for example, hashes 2 and 5 give 62 + 5
     * = 67.
     */
    @Override
    public final int hashCode() {
        ColorDefaults.Companion keys = ColorDefaults.companion;
        return Long.hashCode(this.disabledColor) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return "BasicComponentColors(color=" + ColorDefaults.describe(this.color) + ", disabledColor=" + ColorDefaults.describe(this.disabledColor) + ")";
    }
}
