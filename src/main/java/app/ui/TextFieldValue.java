package app.ui;

/** The value of a text field as its selection handles see it: the selection, start and end packed (TextRange). */
public final class TextFieldValue {
    public final long selection;

    public TextFieldValue(long selection) {
        this.selection = selection;
    }
}
