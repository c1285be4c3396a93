/*
 * Maps an animation's time fraction to an eased fraction along a cubic Bézier curve, with x
 * running through a and c and y through b and d. transform finds the curve parameter whose x
 * equals the fraction by bisection with bezier, then evaluates y there; three common curves are
 * kept as shared constants.
 */
package app.ui;

/** An easing along the cubic Bézier curve from (0, 0) to (1, 1) with control points (a, b) and (c, d). */
public final class CubicBezierEasing implements KeyHolder {
    public static final CubicBezierEasing FastOutSlowIn = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing LinearOutSlowIn = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing FastOutLinearIn = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * One coordinate of the curve at t, with end points fixed at 0 and 1; for p1 0.4, p2 0.2 and t
     * 0.5 it gives 0.15 + 0.075 + 0.125 = 0.35.
     */
    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        // Fractions at or beyond either end map straight to 0 or 1, so the search only runs
        // strictly inside the curve.
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        // x(t) grows with t on [0, 1]: find the t whose x is the fraction by bisection
        float low = 0.0f;
        float high = 1.0f;
        for (int i = 0; i < 32; i++) {
            float mid = (low + high) / 2.0f;
            if (bezier(a, c, mid) < fraction) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return bezier(b, d, (low + high) / 2.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezierEasing && ((CubicBezierEasing) other).a == a && ((CubicBezierEasing) other).b == b
                && ((CubicBezierEasing) other).c == c && ((CubicBezierEasing) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
