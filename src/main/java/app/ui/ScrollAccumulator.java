package app.ui;

/** A scroll position in whole pixels that keeps the fraction left over (DispatchFunction2 kind 12). */
public class ScrollAccumulator {
    public IntHolder offset;
    public FloatHolder limit;
    public float remainder;
}
