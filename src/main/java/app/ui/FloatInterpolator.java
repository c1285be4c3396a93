/*
 * Interpolator that asks the target for its value. It packs the input and half the source's width
 * into one long and reads the answer back as a float.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class FloatInterpolator extends AlignmentLine {
    public final static InterpolatorSpec ZERO = new InterpolatorSpec(0);

    public FloatInterpolator(Function2 block) {
        super(block);
    }

    @Override
    public final float interpolate(float f, Renderable source, Renderable target) {
        long bounds = source.getBounds();
        int width = (int) (bounds >> 32);
        float widthF = width / 2.0F;
        int centerInt = Float.floatToRawIntBits(widthF);
        // The low 32 bits hold f's raw bits and the high 32 bits hold half the width, so a source
        // 200 wide sends 100.0f in the high word.
        long combined = Float.floatToRawIntBits(f) & 4294967295L | ((long) centerInt << 32);
        long distance = target.distanceTo(source, combined) & 4294967295L;
        // Only the low 32 bits of the distance are kept and read as a float.
        return Float.intBitsToFloat((int) distance);
    }
}
