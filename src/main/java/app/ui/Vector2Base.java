package app.ui;

/**
 * The base of the value classes of a vector path's nodes (FloatPair, FloatQuad, ReflectiveQuadTo):
 * whether the node draws a curve and whether that curve is quadratic. Bits of the mask that are set
 * leave isCurve (bit 0) and isQuad (bit 1) at false; a clear bit marks a quadratic curve node.
 */
public abstract class Vector2Base {
    public final boolean isCurve;
    public final boolean isQuad;

    protected Vector2Base(int mask) {
        this.isQuad = (mask & 2) == 0;
        this.isCurve = this.isQuad || (mask & 1) == 0;
    }
}
