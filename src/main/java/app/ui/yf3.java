package app.ui;

/** The value of a text field as its selection handles see it: the selection, start and end packed (TextRange). */
public final class yf3 {
    public final long b;

    public yf3(long selection) {
        this.b = selection;
    }
}
