/*
 * Converts between sp and dp with a single scale factor. toDp multiplies by it and toSp divides by
 * it, so with fontScale 1.5, 10 sp becomes 15 dp and 15 dp goes back to 10 sp.
 */
package app.ui;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public final float toSp(float dp) {
        // A fontScale of 0 gives Infinity for a non-zero dp and NaN for a zero dp.
        return dp / fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearFontScaleConverter)) return false;
        LinearFontScaleConverter mine = (LinearFontScaleConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        return Float.compare(this.fontScale, mine.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return ComposeNodeKt.appendFloat(new StringBuilder("LinearFontScaleConverter(fontScale="), fontScale, ')');
    }
}
