/*
 * Converts a packed ARGB int into hue, chroma and tone once, in the constructor, and keeps all
 * four values in final fields. The linearized sRGB channels go to XYZ, then to cone responses,
 * which the default viewing conditions scale and adapt compresses. Opponent values a and b give
 * the hue angle, their size with lightness J gives chroma, and tone comes from Y alone.
 */
package app.ui;

/** A colour as hue, chroma (CAM16) and tone (L*), made from ARGB; solver makes the ARGB colour nearest to a given HCT. */
public final class Hct {
    public static final HctColorFactory solver = new HctColorFactory(0);

    public final double hue;
    public final double chroma;
    public final double tone;
    public final int argb;

    public Hct(int argb) {
        this.argb = argb;
        ViewingConditions vc = ViewingConditions.DEFAULT;
        // Shifts by 16, 8 and 0 take the red, green and blue bytes; the alpha byte plays no part.
        double[] xyz = ColorMath.multiply(new double[]{ColorMath.linearize((argb >> 16) & 255), ColorMath.linearize((argb >> 8) & 255), ColorMath.linearize(argb & 255)}, ColorMath.SRGB_TO_XYZ);
        double x = xyz[0];
        double y = xyz[1];
        double z = xyz[2];
        double rC = 0.401288 * x + 0.650173 * y - 0.051461 * z;
        double gC = -0.250268 * x + 1.204414 * y + 0.045854 * z;
        double bC = -0.002079 * x + 0.048952 * y + 0.953127 * z;
        double rA = adapt(vc.rgbD[0] * rC, vc.fl);
        double gA = adapt(vc.rgbD[1] * gC, vc.fl);
        double bA = adapt(vc.rgbD[2] * bC, vc.fl);
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;
        double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
        double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
        double degrees = Math.toDegrees(Math.atan2(b, a));
        // atan2 gives -180 to 180 degrees, so -90, for example, becomes 270 and hue stays in 0 to
        // 360.
        double h = degrees < 0 ? degrees + 360.0 : degrees >= 360 ? degrees - 360.0 : degrees;
        double j = 100.0 * Math.pow(p2 * vc.nbb / vc.aw, vc.c * vc.z);
        double huePrime = h < 20.14 ? h + 360 : h;
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eHue * vc.nc * vc.ncb;
        // For a grey, a and b are both 0, so t is 0 and chroma comes out 0.
        double t = p1 * Math.hypot(a, b) / (u + 0.305);
        double alpha = Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        this.hue = h;
        this.chroma = alpha * Math.sqrt(j / 100.0);
        this.tone = 116.0 * ColorMath.labF(y / 100.0) - 16.0;
    }

    /** Whether the hue is yellow (105 to 125 degrees). */
    public boolean isYellowHue() {
        return solver.isYellow(this.hue);
    }

    /** Whether the hue is cyan (170 to 207 degrees), where tones are held lower. */
    public boolean isCyanHue() {
        return solver.isCyan(this.hue);
    }

    private static double adapt(double component, double fl) {
        double af = Math.pow(fl * Math.abs(component) / 100.0, 0.42);
        // The power is taken on the magnitude and signum puts the sign back, so negative responses
        // compress like positive ones and 0 stays 0.
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }
}
