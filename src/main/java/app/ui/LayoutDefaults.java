package app.ui;

/** Layout and effect defaults shared by the widgets. */
public final class LayoutDefaults {
    /** The default blur radius (dp) of a backdrop area holder. */
    public static final float baseValue = 20.0f;
    /** The vertical space (dp) between the items of a floating action button menu. */
    public static final float spacing = 4.0f;
    /** The same spacing in whole units, for integer layouts. */
    public static final int SPACING = (int) spacing;

    private LayoutDefaults() {
    }
}
