package app.ui;

public final class InnerShadow {
    public final float a;
    public final long b;
    public final long c;
    public final float d;
    public final int e;

    static {
        new InnerShadow(0.0f, 0.0f, 31);
    }

    public InnerShadow(float radius, float alpha, int mask) {
        float f4;
        if ((mask & 1) != 0) {
            radius = 24.0f;
        }
        long j = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
        long b2 = ColorDefaults.withAlpha(0.15f, ColorDefaults.BLACK);
        int i2 = DrawScope2.defaults.getDefaultBlendMode_0nO6VwU();
        if ((mask & 8) != 0) {
            f4 = 1.0f;
        } else {
            f4 = alpha;
        }
        this.a = radius;
        this.b = j;
        this.c = b2;
        this.d = f4;
        this.e = i2;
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
        return DpValues.areEqual(this.a, other.a) && this.b == other.b && ColorDefaults.colorsEqual(this.c, other.c) && Float.compare(this.d, other.d) == 0 && this.e == other.e;
    }

    @Override
    public final int hashCode() {
        int h = ValueUtils.combineHashWithLong(Float.hashCode(this.a) * 31, this.b, 31);
        ColorDefaults.Companion colorSpec = ColorDefaults.companion;
        return Integer.hashCode(this.e) + ComposeNodeKt.hashWithFloat(this.d, ValueUtils.combineHashWithLong(h, this.c, 31), 31);
    }

    @Override
    public final String toString() {
        return "InnerShadow(radius=" + DpValues.format(this.a) + ", offset=" + DpValues.formatOffset(this.b) + ", color=" + ColorDefaults.describe(this.c) + ", alpha=" + this.d + ", blendMode=" + BlendModeMapper.describe(this.e) + ")";
    }
}
