package app.ui;

/** Shared long arrays. */
public abstract class LongArrays {
    public static final long[] EMPTY = new long[0];
}
