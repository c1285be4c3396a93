package app.ui;

/** Layout and effect defaults shared by the widgets. */
public final class LayoutDefaults {
    /** The default blur radius (dp) of a backdrop area holder. */
    public static final float baseValue = 20.0f;

    private LayoutDefaults() {
    }
}
