package app.ui;

/** A measured layout: the sizes of its children (e), null before they are measured. */
public final class oh2 {
    public qa3 e;
}
