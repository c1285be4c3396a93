package app.ui;

/** A range between two packed positions. */
public final class Key {
    public final long start;
    public final long end;

    public Key(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
