/*
 * Turns a horizontal and a vertical bias into an offset inside the free space; equals and hashCode
 * compare the two floats, so alignments with the same biases compare equal.
 */
package app.ui;

/** A two-dimensional alignment by biases: -1 start/top, 0 centre, 1 end/bottom; the horizontal one mirrors in RTL. */
public final class BiasAlignment implements Alignment2 {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection2 layoutDirection) {
        // Sizes are packed with the width in the high 32 bits and the height in the low 32; the
        // centre offset is half the free space, e.g. a space 200 wide and a size 100 wide give 50.
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        float h = layoutDirection == LayoutDirection2.Ltr ? horizontalBias : -horizontalBias;
        // The offset is centre times (1 + bias): bias -1 gives 0, 0 gives the centre and 1 the
        // whole free space; in RTL the horizontal bias is negated, so 50 with bias -1 becomes 100.
        return PlacementOffset.pack(Math.round(centerX * (1.0F + h)), Math.round(centerY * (1.0F + verticalBias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && Float.compare(horizontalBias, ((BiasAlignment) other).horizontalBias) == 0
                && Float.compare(verticalBias, ((BiasAlignment) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
