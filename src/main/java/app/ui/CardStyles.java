package app.ui;

/** The defaults of cards: elevation and colours. */
public final class CardStyles {
    public static final float defaultElevation = 0;
    public static final float CornerRadius = 16;

    private CardStyles() {
    }

    /** Card colours on the given container; the content colour is the scheme's. */
    public static CardColors colors(int changed, int defaults, long containerColor, TaskProvider composer) {
        ColorScheme scheme = (ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors);
        return new CardColors(containerColor, scheme.contentColor());
    }
}
