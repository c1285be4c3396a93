/*
 * Computes the offset that places an item of size i inside a space of size i2 from a bias, with
 * the bias mirrored for non-LTR layouts; equality and hashing go by the bias alone.
 */
package app.ui;

public final class HorizontalBias implements HorizontalAligner {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int i, int i2, LayoutDirection2 layoutDirection) {
        float f;
        LayoutDirection2 ltr = LayoutDirection2.Ltr;
        float f2 = this.bias;
        if (layoutDirection != ltr) {
            f2 *= -1;
        }
        f = 1.0f + f2;
        // Example: with i = 20 and i2 = 100, bias 0 gives round(1 * 40) = 40, which is centred. In
        // LTR, bias 1 gives 80; in RTL the same bias flips to -1 and gives 0.
        return Math.round(f * ((i2 - i) / 2.0F));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontalBias = (HorizontalBias) obj;
        if (Float.compare(this.bias, horizontalBias.bias) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ComposeNodeKt.appendFloat(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
