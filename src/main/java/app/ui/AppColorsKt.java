package app.ui;

/** The composition local that holds the theme's {@link ColorScheme}. */
public final class AppColorsKt {
    public static final CompositionLocal LocalAppColors = new CompositionLocal(() -> ColorScheme.DEFAULT);

    private AppColorsKt() {
    }
}
