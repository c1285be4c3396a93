package app.ui;

/** A range of item indices, start..end, that a lazy list has laid out. */
public final class ItemInterval {
    public int start;
    public int end;
}
