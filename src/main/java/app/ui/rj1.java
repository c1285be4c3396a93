package app.ui;

/** A lazy layout's settings: its main axis (q). */
public final class rj1 {
    public Orientation q = Orientation.Vertical;
}
