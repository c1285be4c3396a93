package app.ui;

/** Shape measures in dp: the default stroke width of a text cursor. */
public final class Shapes {
    public static final float defaultWidth = 2.0f;

    private Shapes() {
    }
}
