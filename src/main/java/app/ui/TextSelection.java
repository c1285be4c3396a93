package app.ui;

/** A selection of text from start to end; handlesCrossed when the start handle is after the end handle. */
public final class TextSelection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public TextSelection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** A copy with start and end replaced, except where defaults bit 1 (start) or 2 (end) keeps this one's. */
    public static TextSelection copy(TextSelection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int defaults) {
        return new TextSelection((defaults & 1) != 0 ? selection.start : start, (defaults & 2) != 0 ? selection.end : end, handlesCrossed);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextSelection)) {
            return false;
        }
        TextSelection that = (TextSelection) other;
        return start.equals(that.start) && end.equals(that.end) && handlesCrossed == that.handlesCrossed;
    }

    @Override
    public int hashCode() {
        return (start.hashCode() * 31 + end.hashCode()) * 31 + Boolean.hashCode(handlesCrossed);
    }
}
