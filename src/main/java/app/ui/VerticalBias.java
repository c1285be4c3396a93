/*
 * Aligns a child vertically by bias, and compares and hashes by the bias alone.
 */
package app.ui;

/** A vertical alignment by bias: -1 top, 0 centre, 1 bottom. */
public final class VerticalBias implements AlignmentPolicy {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        // Size 20 in space 100 gives 0 at bias -1, 40 at 0 and 80 at 1; a child larger than its
        // space gets a negative offset.
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
