package app.ui;

/** The option groups' decorations used by the settings screen rows (DispatchFunction kinds 0 and 2). */
public final class OptionDecorations {
    public static final OptionDecoration themeMode = new OptionDecoration("theme_mode");
    public static final OptionDecoration cloneInject = new OptionDecoration("clone_inject");

    private OptionDecorations() {
    }
}
