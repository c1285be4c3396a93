package app.ui;

/** A colour space's transfer curves (forward encodes, inverse decodes) and the range its values are kept in. */
public final class ScaleRange {
    public DoubleTransform forward;
    public DoubleTransform inverse;
    public double min;
    public double max;
}
