package app.ui;

/** A line a layout reports (such as a text baseline) that a parent can align children on. */
public class AlignmentLine {
    public final boolean horizontal;

    public AlignmentLine(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /** Where two children report the same line, the first keeps its place. */
    public int merge(int first, int second) {
        return first;
    }
}
