package app.ui;

/** Reads a packed offset for an index from the scope being measured. */
public interface OffsetReader {
    long getOffset(MeasureScope measureScope, int index);
}
