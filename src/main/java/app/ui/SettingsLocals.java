package app.ui;

/** The display settings that the main content provides to the screens (from MainUiState). */
public final class SettingsLocals {
    public static final CompositionLocal LocalMode = new CompositionLocal(() -> ThemeLocals.notProvided("LocalMode"));
    public static final CompositionLocal LocalStyle = new CompositionLocal(() -> ThemeLocals.notProvided("LocalStyle"));
    public static final CompositionLocal LocalColor = new CompositionLocal(() -> ThemeLocals.notProvided("LocalColor"));
    public static final CompositionLocal LocalLayout = new CompositionLocal(() -> ThemeLocals.notProvided("LocalLayout"));

    private SettingsLocals() {
    }
}
