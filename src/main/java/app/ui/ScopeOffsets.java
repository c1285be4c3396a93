package app.ui;

/** A measuring scope that knows the packed offset of each of its items. */
public interface ScopeOffsets {
    long offsetAt(int index);
}
