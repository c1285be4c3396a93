/*
 * Builds 101 samples of a cubic Bezier fling curve once, at class load, then answers position by
 * clamping time to 0..1 and interpolating linearly between neighbouring samples.
 */
package app.ui;

/** The platform's fling spline: the distance travelled (0..1) at each hundredth of the fling's time. */
public final class FlingTables {
    public static final float[] TABLE = new float[101];

    static {
        float inflexion = 0.35f;
        float startTension = 0.5f;
        float endTension = 1.0f;
        float p1 = startTension * inflexion;
        float p2 = 1.0f - endTension * (1.0f - inflexion);
        // xMin carries over between samples: alpha rises with i, so each bisection root lies at or
        // above the previous one.
        float xMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            TABLE[i] = coef * ((1.0f - x) * startTension + x) + x * x * x;
        }
        TABLE[100] = 1.0f;
    }

    private FlingTables() {
    }

    /** The share of the distance travelled at a share of the time. */
    public static float position(float time) {
        float t = Math.max(0f, Math.min(1f, time)) * 100;
        // Capping index at 99 keeps index + 1 in range: time 1 gives t 100, index 99, fraction 1,
        // so TABLE[100].
        int index = Math.min((int) t, 99);
        return TABLE[index] + (t - index) * (TABLE[index + 1] - TABLE[index]);
    }
}
