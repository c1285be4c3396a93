package app.ui;

/** The group table of an empty composition. */
public final class EmptyGroupTable {
    public static final int[] groups = new int[0];

    private EmptyGroupTable() {
    }
}
