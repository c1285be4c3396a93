/*
 * Applies one of several easing formulas to a progress value. The mode fixed at construction picks
 * the formula, and every formula uses the same stored EasingCurve. applyEasing dispatches on mode
 * and forwards the curve and t to the matching Easings or EasingCurves helper.
 */
package app.ui;

public final class EasingFunction implements DoubleFunction {
    public final int mode;
    public final EasingCurve curve;

    public EasingFunction(EasingCurve curve, int mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double applyEasing(double t) {
        EasingCurve easingCurve = curve;
        // Modes 0, 1, 4 and 5 go to Easings (in, in-out, out and out-in). Modes 2, 3 and 6 go to
        // EasingCurves sine, expo and back. Any other mode, including negative values, falls
        // through to circle.
        switch (mode) {
            case 1:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeInOut(easingCurve, t);
                }
            case 2:
                return EasingCurves.sine(easingCurve, t);
            case 3:
                return EasingCurves.expo(easingCurve, t);
            case 4:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeOut(easingCurve, t);
                }
            case 5:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeOutIn(easingCurve, t);
                }
            case 6:
                return EasingCurves.back(easingCurve, t);
            case 0:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeIn(easingCurve, t);
                }
            default:
                return EasingCurves.circle(easingCurve, t);
        }
    }
}
