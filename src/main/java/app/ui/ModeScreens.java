package app.ui;

/**
 * The theme that ThemedStyles.StyledContent draws its content in: the colour scheme from the saved settings (the
 * system's dynamic colours when no accent is set, else tonal palettes from the accent in the saved palette style),
 * dark where the mode forces it or follows a dark system, and the display mode (the main screen or the floating window).
 */
public final class ModeScreens {
    private ModeScreens() {
    }

    /** The main screen's theme. */
    public static void defaultLayout(ThemeSettings spec, ComposableBlock content, TaskProvider composer, int changed) {
        theme(spec, DisplayMode.DEFAULT, content, composer, changed);
    }

    /** The floating window's theme: the same colours, without the backdrop layers. */
    public static void alternateLayout(ThemeSettings spec, ComposableBlock content, TaskProvider composer, int changed) {
        theme(spec, DisplayMode.FLOATING, content, composer, changed);
    }

    private static void theme(ThemeSettings spec, DisplayMode displayMode, ComposableBlock content, TaskProvider composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        ThemeMode mode = spec.mode;
        boolean dark = mode.isActive() || ((mode.value == 0 || mode.value == 3) && ThemeModeKt.isSystemInDarkTheme(composer));
        ColorScheme scheme;
        if (spec.accent == 0) {
            scheme = SharedStatics.dynamicColorScheme(dark, composer);
        } else {
            boolean inputsChanged = impl.changed(spec) | impl.changed(dark);
            Object remembered = impl.rememberedValue();
            if (inputsChanged || remembered == TaskProvider.INSTANCE.getEmpty()) {
                remembered = DynamicColorSchemes.fromSeed(ColorDefaults.fromArgb(spec.accent & 0xFFFFFFFFL), spec.specVersion, spec.paletteStyle, dark);
                impl.updateRememberedValue(remembered);
            }
            scheme = (ColorScheme) remembered;
        }
        ProvidedValue[] values = new ProvidedValue[3];
        values[0] = AppColorsKt.LocalAppColors.provides(scheme);
        values[1] = ThemeModeKt.LocalThemeMode.provides(mode);
        values[2] = ThemeLocals.MODE.provides(displayMode);
        LocalProviders.provideAll(values, content, composer, 56);
    }
}
