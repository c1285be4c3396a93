package app.ui;

/** Composition local keys read by text field nodes: t the text toolbar. */
public final class i30 {
    public static final Object t = new Object();
}
