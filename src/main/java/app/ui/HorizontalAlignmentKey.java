package app.ui;

/** A horizontal alignment line (such as a baseline): its position is a y offset. */
public class HorizontalAlignmentKey extends AlignmentLine {
    public HorizontalAlignmentKey() {
        super(true);
    }
}
