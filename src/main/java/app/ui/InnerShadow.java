/*
 * Immutable shadow description: a radius, an offset built from that radius, a fixed translucent
 * black color, an alpha and the default blend mode. Equality, hashing and toString cover all five
 * fields.
 */
package app.ui;

public final class InnerShadow {
    public final float radius;
    public final long offset;
    public final long color;
    public final float alpha;
    public final int blendMode;

    static {
        new InnerShadow(0.0f, 0.0f, 31);
    }

    /**
     * Bits of mask choose defaults: bit 1 replaces radius with 24 and bit 8 replaces alpha with 1.
     * With mask 31 both apply, giving radius 24 and alpha 1 whatever is passed.
     */
    public InnerShadow(float radius, float alpha, int mask) {
        float f4;
        if ((mask & 1) != 0) {
            radius = 24.0f;
        }
        // Packs 0 as the upper 32 bits and radius as the lower 32 bits, so the offset pair is (0,
        // radius).
        long j = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
        // Color is always black at 0.15 alpha and the blend mode is always the draw scope default;
        // neither comes from the arguments.
        long b2 = ColorDefaults.withAlpha(0.15f, ColorDefaults.BLACK);
        int i2 = DrawScope2.defaults.getDefaultBlendMode_0nO6VwU();
        if ((mask & 8) != 0) {
            f4 = 1.0f;
        } else {
            f4 = alpha;
        }
        this.radius = radius;
        this.offset = j;
        this.color = b2;
        this.alpha = f4;
        this.blendMode = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InnerShadow)) {
            return false;
        }
        InnerShadow other = (InnerShadow) obj;
        // Radius is compared through DpValues and color through ColorDefaults rather than as raw
        // values.
        return DpValues.areEqual(this.radius, other.radius) && this.offset == other.offset && ColorDefaults.colorsEqual(this.color, other.color) && Float.compare(this.alpha, other.alpha) == 0 && this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        // Mixes radius, offset, color, alpha and blend mode in that order, multiplying by 31
        // between steps.
        int h = ValueUtils.combineHashWithLong(Float.hashCode(this.radius) * 31, this.offset, 31);
        ColorDefaults.Companion colorSpec = ColorDefaults.companion;
        return Integer.hashCode(this.blendMode) + ComposeNodeKt.hashWithFloat(this.alpha, ValueUtils.combineHashWithLong(h, this.color, 31), 31);
    }

    @Override
    public final String toString() {
        return "InnerShadow(radius=" + DpValues.format(this.radius) + ", offset=" + DpValues.formatOffset(this.offset) + ", color=" + ColorDefaults.describe(this.color) + ", alpha=" + this.alpha + ", blendMode=" + BlendModeMapper.describe(this.blendMode) + ")";
    }
}
