package app.ui;

/** Whether the screens are composed for inspection (a preview) rather than run; false in the app. */
public final class FeatureLocals {
    public static final CompositionLocal INSPECTION_MODE = new CompositionLocal(() -> Boolean.FALSE);

    private FeatureLocals() {
    }
}
