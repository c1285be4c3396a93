package app.ui;

/** Composition local keys read by text field nodes: the text toolbar. */
public final class TextFieldLocals {
    public static final Object LocalTextToolbar = new Object();
}
