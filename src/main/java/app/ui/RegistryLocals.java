package app.ui;

/** The main screen's message host (SharedRegistry), provided by the main content. */
public final class RegistryLocals {
    public static final CompositionLocal LocalRegistry = new CompositionLocal(() -> ThemeLocals.notProvided("LocalRegistry"));

    private RegistryLocals() {
    }
}
