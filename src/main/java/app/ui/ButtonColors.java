/*
 * Holds four packed colour longs for a button and picks the container colour by enabled state.
 * Equality and hashing compare all four values.
 */
package app.ui;

/** A button's colours: its container, outline, selected and disabled colours (ChipDefaults2.rememberButtonColors). */
public final class ButtonColors {
    public final long containerColor;
    public final long outlineColor;
    public final long selectedColor;
    public final long disabledColor;

    public ButtonColors(long containerColor, long outlineColor, long selectedColor, long disabledColor) {
        this.containerColor = containerColor;
        this.outlineColor = outlineColor;
        this.selectedColor = selectedColor;
        this.disabledColor = disabledColor;
    }

    /** The container colour for the button's state. */
    public long containerColor(boolean enabled) {
        // A disabled button shows disabledColor in place of its container colour; selectedColor
        // and outlineColor play no part in this choice.
        return enabled ? containerColor : disabledColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonColors)) return false;
        ButtonColors that = (ButtonColors) other;
        return containerColor == that.containerColor && outlineColor == that.outlineColor && selectedColor == that.selectedColor && disabledColor == that.disabledColor;
    }

    @Override
    public int hashCode() {
        // Combines the four long hashes in field order with multiplier 31, so objects that equals
        // treats as equal always hash alike.
        return ((Long.hashCode(containerColor) * 31 + Long.hashCode(outlineColor)) * 31 + Long.hashCode(selectedColor)) * 31 + Long.hashCode(disabledColor);
    }
}
