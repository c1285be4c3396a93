/*
 * Holds a menu's five packed colour values and compares them by value, so two instances with the
 * same colours are equal and hash alike.
 */
package app.ui;

/** The colours of a menu (ChipDefaults): its container, and its items' label and icon colours, enabled and disabled. */
public final class ChipColors {
    public final long containerColor;
    public final long labelColor;
    public final long iconColor;
    public final long disabledLabelColor;
    public final long disabledIconColor;

    public ChipColors(long containerColor, long labelColor, long iconColor, long disabledLabelColor, long disabledIconColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChipColors)) {
            return false;
        }
        ChipColors that = (ChipColors) other;
        // All five colours take part; an object of another class, or null, is never equal.
        return containerColor == that.containerColor && labelColor == that.labelColor && iconColor == that.iconColor
                && disabledLabelColor == that.disabledLabelColor && disabledIconColor == that.disabledIconColor;
    }

    @Override
    public int hashCode() {
        // Folds the five colours in field order with a multiplier of 31, so it agrees with equals.
        return (((Long.hashCode(containerColor) * 31 + Long.hashCode(labelColor)) * 31 + Long.hashCode(iconColor)) * 31
                + Long.hashCode(disabledLabelColor)) * 31 + Long.hashCode(disabledIconColor);
    }
}
