package app.ui;

/** Per-dimension animation specs, by index. */
public interface SourceHolder {
    SegmentBase get(int index);
}
