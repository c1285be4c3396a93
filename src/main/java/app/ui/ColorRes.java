package app.ui;

/** The default fill rule of a vector icon's path: non-zero winding (0). */
public final class ColorRes {
    public static final int DEFAULT = 0;

    private ColorRes() {
    }
}
