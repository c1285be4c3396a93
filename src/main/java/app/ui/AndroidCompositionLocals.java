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

    private AndroidCompositionLocals() {
    }

    private static Object notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
