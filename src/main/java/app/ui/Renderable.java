package app.ui;

/**
 * Points, offsets and sizes are passed and returned as single long values instead of objects.
 */
public interface Renderable {

    Renderable copy();

    Bounds measureWith(Renderable dispatcher, boolean required);

    long distanceTo(Renderable other, long deltas);

    long offsetFrom(Renderable other, long point);

    long scaleBy(long other);

    boolean isVisible();

    void transformInto(float[] values);

    long getBounds();

    long clampTo(long point);

    long inset(long other);

    long translate(long other);

    void mapPoints(Renderable other, float[] points);

    long rotate(long degrees);

    /** The given local point in window coordinates (two floats packed in a long). */
    long getSize(long point);
}
