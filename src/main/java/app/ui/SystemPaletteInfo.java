/*
 * Value holding a packed seed color, a palette style and a color spec version, with equality and
 * hashing over all three.
 */
package app.ui;

public final class SystemPaletteInfo {

    public final long seedColor;
    public final PaletteStyle paletteStyle;
    public final SpecVersion colorSpec;

    public SystemPaletteInfo(long seedColor, PaletteStyle paletteStyle, SpecVersion colorSpec) {
        this.seedColor = seedColor;
        this.paletteStyle = paletteStyle;
        this.colorSpec = colorSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SystemPaletteInfo)) return false;
        SystemPaletteInfo that = (SystemPaletteInfo) other;
        // Seed colors are compared through ColorDefaults.colorsEqual, while style and spec are
        // compared by reference.
        if (!ColorDefaults.colorsEqual(this.seedColor, that.seedColor)) return false;
        if (this.paletteStyle != that.paletteStyle) return false;
        return this.colorSpec == that.colorSpec;
    }

    @Override
    public final int hashCode() {
        ColorDefaults.Companion colorKeys = ColorDefaults.companion;
        // The hash starts from Long.hashCode of the raw seed color, then mixes in style and spec
        // by 31. Style and spec must be non-null here.
        int result = Long.hashCode(seedColor);
        result = result * 31 + paletteStyle.hashCode();
        result = result * 31 + colorSpec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SystemPaletteInfo(seedColor=" + ColorDefaults.describe(seedColor) + ", paletteStyle=" + paletteStyle + ", colorSpec=" + colorSpec + ")";
    }
}
