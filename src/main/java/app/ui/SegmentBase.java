package app.ui;

/** An animation spec for one float dimension. */
public interface SegmentBase {
}
