package app.ui;

/** Whether the screens draw their blur and glass effects; the main content provides it from the settings. */
public final class ThemeLocals {
    public static final CompositionLocal LocalEffectsEnabled = new CompositionLocal(() -> notProvided("LocalEffectsEnabled"));
    /** The DisplayMode the content is drawn for (ModeScreens): the floating window draws no backdrop layers. */
    public static final CompositionLocal MODE = new CompositionLocal(() -> DisplayMode.DEFAULT);

    private ThemeLocals() {
    }

    static Object notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
