package app.ui;

/** Shared helpers. */
public final class Dispatcher2 {
    /** The scale that fits a source size (packed float pair) inside a destination size: the smaller of the two ratios. */
    public static float mergeFloat(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        return Math.min(widthScale, heightScale);
    }
}
