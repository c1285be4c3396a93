package app.ui;

/** Computes the scale, as a packed float pair, that maps a source size onto a destination size. */
public interface ScaleRule {
    long scaleRatio(long srcSize, long dstSize);
}
