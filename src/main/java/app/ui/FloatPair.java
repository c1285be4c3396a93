/*
 * Immutable pair of floats with value equality. equals uses Float.compare, so two NaN components
 * count as equal and 0.0f differs from -0.0f, which agrees with Float.hashCode.
 */
package app.ui;

public final class FloatPair extends Vector2Base {
    public final float first;
    public final float second;

    public FloatPair(float f, float f2) {
        super(3);
        this.first = f;
        this.second = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPair)) {
            return false;
        }
        FloatPair floatPair = (FloatPair) obj;
        return Float.compare(this.first, floatPair.first) == 0 && Float.compare(this.second, floatPair.second) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(first) + hash(second), so swapping the two values usually changes
        // it.
        return Float.hashCode(this.second) + Float.hashCode(this.first) * 31;
    }

    @Override
    public final String toString() {
        return ComposeNodeKt.appendFloat(new StringBuilder("").append(this.first).append(""), this.second, ')');
    }
}
