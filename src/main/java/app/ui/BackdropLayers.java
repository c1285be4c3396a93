/*
 * Stand-in: the first commit calls the layers drawn behind the glass surfaces (backdropContent, iconContent, iconLayer)
 * but leaves out what they draw. Here each is a plain layer that takes the full size its modifier allows and draws
 * nothing of its own, so the screens above it lay out and draw as they would.
 */
package app.ui;

/** The layers behind the glass surfaces of a screen and of its icon. */
public final class BackdropLayers {
    private BackdropLayers() {
    }

    /** The backdrop that the glass surfaces of the screen show through. */
    public static void backdropContent(ColorSchemeHolder holder, ColorSchemeSpec spec, Backdrop backdrop, Combinable modifier, TaskProvider composer,
            int changed) {
        Layouts.box(SizeModifiers.fillMaxSize(modifier), composer, 0);
    }

    /** The backdrop behind the app icon in the glass theme. */
    public static void iconContent(ColorSchemeHolder holder, ColorSchemeSpec spec, Combinable modifier, TaskProvider composer, int changed) {
        Layouts.box(SizeModifiers.fillMaxSize(modifier), composer, 0);
    }

    /** The backdrop behind the app icon in the plain theme. */
    public static void iconLayer(Combinable modifier, TaskProvider composer, int changed) {
        Layouts.box(SizeModifiers.fillMaxSize(modifier), composer, 0);
    }
}
