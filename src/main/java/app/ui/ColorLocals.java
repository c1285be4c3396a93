package app.ui;

/** The composition local of the colour that text and icons take when none is given (a boxed {@link ColorDefaults}). */
public final class ColorLocals {
    public static final CompositionLocal CONTENT_COLOR = new CompositionLocal(() -> new ColorDefaults(ColorDefaults.BLACK));

    private ColorLocals() {
    }
}
