package app.ui;

/** The defaults of a text field's input: the brush of its cursor. */
public final class KeyboardDefaults {
    public static final SolidBrush DEFAULT = new SolidBrush(ColorDefaults.BLACK);

    private KeyboardDefaults() {
    }
}
