package app.ui;

/** The standard motion scheme, taken where a theme is given none. */
public final class MotionStyles {
    public static final MotionStyle DEFAULT = new MotionStyle();

    private MotionStyles() {
    }
}
