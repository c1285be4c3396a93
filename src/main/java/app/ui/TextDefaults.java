package app.ui;

/** The text a text field shows until something is typed: none. */
public final class TextDefaults {
    public static final String value = "";

    private TextDefaults() {
    }
}
