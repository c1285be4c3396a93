package app.ui;

/** The text toolbar a text field shows its actions in. */
public final class TextToolbar {
}
