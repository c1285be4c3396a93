package app.ui;

/** The ripple configuration that a composition provides: colour (unspecified: the content colour) and alpha (null: the theme's). */
public final class LocalConfig {
    public final long color;
    public final Object rippleAlpha;

    public LocalConfig() {
        this(ColorDefaults.UNSPECIFIED, null);
    }

    public LocalConfig(long color, Object rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
