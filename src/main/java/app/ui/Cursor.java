package app.ui;

/** The text caret that a cursor lambda receives. */
public final class Cursor {
}
