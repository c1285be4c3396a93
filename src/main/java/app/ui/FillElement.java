/*
 * A modifier element that builds a ScaledSizeModifier and pushes its axis and fraction into that
 * node; equality over both values decides whether an existing node needs an update.
 */
package app.ui;

/** Fills a fraction of the incoming maximum: direction 0 width, 1 height, 2 both. */
public final class FillElement extends ModifierNodeElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode create() {
        ScaledSizeModifier node = new ScaledSizeModifier();
        update(node);
        return node;
    }

    /**
     * direction indexes FillDirection.values(), so only 0, 1 and 2 are valid and any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void update(ModifierNode target) {
        ((ScaledSizeModifier) target).direction = FillDirection.values()[direction];
        ((ScaledSizeModifier) target).fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare counts NaN as equal to NaN and 0f as different from -0f, which agrees with
        // Float.hashCode in hashCode.
        return other instanceof FillElement && ((FillElement) other).direction == direction && Float.compare(((FillElement) other).fraction, fraction) == 0;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
