package app.ui;

/** The ThemeMode the screens are drawn in; null where none was provided. */
public final class ThemeModeKt {
    public static final CompositionLocal LocalThemeMode = new CompositionLocal(() -> null);

    private ThemeModeKt() {
    }
}
