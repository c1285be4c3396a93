/*
 * Derives every parameter in the constructor from the white point's XYZ, an adapting luminance
 * built from L* 50, and a surround factor.
 */
package app.ui;

/** The CAM16 viewing conditions colours are seen in; DEFAULT is the sRGB standard (D65, mid-grey background, average surround). */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions();

    /** Background luminance ratio, its exponent base z, the cone response weights nbb/ncb, surround c and nc. */
    public final double n;
    public final double aw;
    public final double nbb;
    public final double ncb;
    public final double c;
    public final double nc;
    public final double[] rgbD;
    public final double fl;
    public final double z;

    private ViewingConditions() {
        double[] white = {95.047, 100.0, 108.883};
        double adaptingLuminance = 200.0 / Math.PI * ColorMath.yFromLstar(50.0) / 100.0;
        // Maps the white point's XYZ through a 3x3 matrix into the cone responses used for
        // adaptation.
        double rW = white[0] * 0.401288 + white[1] * 0.650173 + white[2] * -0.051461;
        double gW = white[0] * -0.250268 + white[1] * 1.204414 + white[2] * 0.045854;
        double bW = white[0] * -0.002079 + white[1] * 0.048952 + white[2] * 0.953127;
        // Surround factor f evaluates to 1.0, so c = 0.59 + 0.10 × 1 = 0.69 and nc = 1.0.
        double f = 0.8 + 2.0 / 10.0;
        this.c = 0.59 + (0.69 - 0.59) * ((f - 0.9) * 10.0);
        // Degree of adaptation, clamped to 0..1; rgbD scales each channel by d·100/white + (1 −
        // d), so d = 0 leaves every factor at 1.
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0))));
        this.nc = f;
        this.rgbD = new double[]{d * (100.0 / rW) + 1.0 - d, d * (100.0 / gW) + 1.0 - d, d * (100.0 / bW) + 1.0 - d};
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        // Luminance-level adaptation factor, used with rgbD to compress the white's channel
        // responses below.
        this.fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
        this.n = ColorMath.yFromLstar(50.0) / white[1];
        this.z = 1.48 + Math.sqrt(n);
        this.nbb = 0.725 / Math.pow(n, 0.2);
        this.ncb = nbb;
        double[] factors = {Math.pow(fl * rgbD[0] * rW / 100.0, 0.42), Math.pow(fl * rgbD[1] * gW / 100.0, 0.42), Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        double[] rgbA = {400.0 * factors[0] / (factors[0] + 27.13), 400.0 * factors[1] / (factors[1] + 27.13), 400.0 * factors[2] / (factors[2] + 27.13)};
        // Achromatic response of the white, from the compressed channels weighted 2 : 1 : 0.05 and
        // scaled by nbb.
        this.aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb;
    }
}
