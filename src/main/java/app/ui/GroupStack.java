package app.ui;

/** A stack of group indexes. */
public final class GroupStack {
    public int[] slots = new int[10];
    public int size;
}
