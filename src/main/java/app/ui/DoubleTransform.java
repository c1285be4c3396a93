package app.ui;

/** A function of one double to a double (a colour space's transfer curve, such as PowerCurve). */
public interface DoubleTransform {
    double apply(double value);
}
