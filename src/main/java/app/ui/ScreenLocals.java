package app.ui;

/** The DisplayMode that the main content provides to the screens. */
public final class ScreenLocals {
    public static final CompositionLocal LocalScreenSize = new CompositionLocal(() -> DisplayMode.DEFAULT);

    private ScreenLocals() {
    }
}
