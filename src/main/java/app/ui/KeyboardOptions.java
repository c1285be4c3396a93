package app.ui;

/** The keyboard options of a text field. */
public final class KeyboardOptions {
}
