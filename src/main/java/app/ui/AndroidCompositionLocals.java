package app.ui;

/**
 * The locals the owner view provides to everything it composes (through LocalProviders.provideAll):
 * its Context, the View itself, its Density and its LayoutDirection. Read without a provider, each
 * one fails.
 */
public final class AndroidCompositionLocals {
    public static final CompositionLocal LocalContext = new CompositionLocal(() -> notProvided("LocalContext"));
    public static final CompositionLocal LocalView = new CompositionLocal(() -> notProvided("LocalView"));
    public static final CompositionLocal LocalDensity = new CompositionLocal(() -> notProvided("LocalDensity"));
    public static final CompositionLocal LocalLayoutDirection = new CompositionLocal(() -> notProvided("LocalLayoutDirection"));
    /** The owner's graphics context (the pool that creates and releases graphics layers). */
    public static final CompositionLocal LocalGraphicsContext = new CompositionLocal(() -> notProvided("LocalGraphicsContext"));
    /** The owner's pointer (hover) icon service; null where the owner has none. */
    public static final CompositionLocal LocalPointerIconService = new CompositionLocal(() -> null);
    /** The host's soft keyboard control (KeyboardControl) for text fields; null where the host provides none. */
    public static final CompositionLocal hostLocal = new CompositionLocal(() -> null);
    /** The bounds an animated block provides to its content. */
    public static final CompositionLocal LocalBounds = new CompositionLocal(() -> notProvided("LocalBounds"));

    private AndroidCompositionLocals() {
    }

    private static Object notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
