package app.ui;

import android.graphics.Shader;

import java.util.List;

/**
 * A brush whose colours spread evenly from a centre out to a radius. Its centre and radius may be
 * infinite: an infinite centre is the middle of the area drawn, an infinite radius half its shorter side.
 */
public final class RadialGradient extends ShaderBrush {
    public final List colors;
    public final long center;
    public final float radius;
    public final int tileMode;

    public RadialGradient(List colors, long center, float radius, int tileMode) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
        this.tileMode = tileMode;
    }

    /** A radial gradient; bit 3 of the mask leaves the tile mode at clamp (0). */
    public static RadialGradient radialGradientDefault(Object companion, List colors, long center, float radius, int tileMode, int mask, Object unused) {
        return new RadialGradient(colors, center, radius, (mask & 8) != 0 ? 0 : tileMode);
    }

    @Override
    public Shader createShader(long size) {
        float width = Size.width(size);
        float height = Size.height(size);
        float centerX = Float.intBitsToFloat((int) (this.center >> 32));
        float centerY = Float.intBitsToFloat((int) this.center);
        if (Float.isInfinite(centerX) || Float.isInfinite(centerY)) {
            centerX = width / 2.0f;
            centerY = height / 2.0f;
        }
        float r = Float.isInfinite(this.radius) ? Math.min(width, height) / 2.0f : this.radius;
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorDefaults.toArgb(((ColorDefaults) this.colors.get(i)).value);
        }
        Shader.TileMode[] modes = {Shader.TileMode.CLAMP, Shader.TileMode.REPEAT, Shader.TileMode.MIRROR, Shader.TileMode.DECAL};
        return new android.graphics.RadialGradient(centerX, centerY, r, argb, null, modes[this.tileMode]);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RadialGradient)) {
            return false;
        }
        RadialGradient other = (RadialGradient) o;
        return this.colors.equals(other.colors) && this.center == other.center && Float.compare(this.radius, other.radius) == 0 && this.tileMode == other.tileMode;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.colors, this.center, this.radius, this.tileMode);
    }
}
