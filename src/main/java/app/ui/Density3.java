package app.ui;

/**
 * Converts between dp, sp and pixels. A dp is a plain float; a TextUnit (sp or em) packs its unit
 * type in bits 32..39 (1 = sp, 2 = em) and its float value in the low 32 bits; a size packs width
 * and height as two floats (high and low 32 bits).
 */
public interface Density3 {
    long UNSPECIFIED_SIZE = 9205357640488583168L;

    float density();

    float fontScale();

    default float getDensity() {
        return density();
    }

    default float getFontScale() {
        return fontScale();
    }

    default float toPx(float dp) {
        return dp * density();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / density();
    }

    default float toDp(float px) {
        return px / density();
    }

    default float textUnitToDp(long sp) {
        if ((sp & 0xff00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * fontScale();
    }

    default float textUnitToPx(long sp) {
        return toPx(textUnitToDp(sp));
    }

    default long dpToSp(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / fontScale()) & 0xffffffffL);
    }

    default long pxToSp(float px) {
        return dpToSp(toDp(px));
    }

    /** A size in dp to one in pixels. */
    default long toSize(long dpSize) {
        if (dpSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** A size in pixels to one in dp. */
    default long toDpSize(long size) {
        if (size == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float width = toDp(Float.intBitsToFloat((int) (size >> 32)));
        float height = toDp(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
