package app.ui;

/** Measures a lazy grid's lines: the child constraints (packed) of the slots from slot, span slots wide. */
public abstract class GridLineMeasurer {
    public GridSpanLayout layout;

    public abstract long measure(int slot, int span);
}
