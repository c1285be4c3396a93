package app.ui;

/** How a source of one size is scaled into a destination (a content scale): the scale factor as a packed float pair. */
public interface Font2 {
    long computeScaleFactor(long srcSize, long dstSize);
}
