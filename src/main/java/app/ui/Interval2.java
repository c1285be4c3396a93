/*
 * An immutable pair of long start and end values.
 */
package app.ui;

public final class Interval2 {
    public final long start;
    public final long end;

    public Interval2(long start, int i, long end) {
        this.start = start;
        this.end = end;
    }
}
