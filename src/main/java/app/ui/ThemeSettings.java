/*
 * Holds the user's theme choice as one immutable value. equals compares all four fields, the enums
 * by identity and the accent as an int, so two settings loaded separately compare equal when every
 * field matches. hashCode combines the same fields, so equal settings hash alike.
 */
package app.ui;

/** The theme the app draws in (AppUtils.loadSettings): mode, accent colour, palette style and colour spec version. */
public final class ThemeSettings {
    public final ThemeMode mode;
    public final int accent;
    public final PaletteStyle paletteStyle;
    public final SpecVersion specVersion;

    public ThemeSettings(ThemeMode mode, int accent, PaletteStyle paletteStyle, SpecVersion specVersion) {
        this.mode = mode;
        this.accent = accent;
        this.paletteStyle = paletteStyle;
        this.specVersion = specVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeSettings)) return false;
        ThemeSettings that = (ThemeSettings) other;
        return mode == that.mode && accent == that.accent && paletteStyle == that.paletteStyle && specVersion == that.specVersion;
    }

    @Override
    public int hashCode() {
        // This calls hashCode on mode, paletteStyle and specVersion, so a null in any of them
        // throws here.
        return ((mode.hashCode() * 31 + accent) * 31 + paletteStyle.hashCode()) * 31 + specVersion.hashCode();
    }
}
