package app.ui;

/** The keyboard actions of a text field. */
public final class KeyboardActions {
}
