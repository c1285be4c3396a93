/*
 * Immutable set of four floats for top, right, bottom and left, with value equality and hashing
 * across all four.
 */
package app.ui;

public final class FloatQuad extends Vector2Base {

    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public FloatQuad(float top, float right, float bottom, float left) {
        super(1);
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatQuad)) return false;
        FloatQuad that = (FloatQuad) other;
        // Float.compare, unlike ==, makes NaN equal to NaN and treats 0.0f and -0.0f as different
        // values.
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.right, that.right) != 0) return false;
        if (Float.compare(this.bottom, that.bottom) != 0) return false;
        return Float.compare(this.left, that.left) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order with multiplier 31: top first, then right and bottom,
        // with left added last.
        int result = Float.hashCode(top) * 31;
        result = ComposeNodeKt.hashWithFloat(right, result, 31);
        result = ComposeNodeKt.hashWithFloat(bottom, result, 31);
        return Float.hashCode(left) + result;
    }

    @Override
    public final String toString() {
        return ComposeNodeKt.appendFloat(new StringBuilder("").append(top).append("").append(right).append("").append(bottom)
                .append(""), left, ')');
    }
}
