package app.ui;

/** Colour science helpers of the HCT colour space: sRGB linearisation, L*, matrices, and the HCT solver's plane table. */
public final class ColorMath {
    public static final double[][] SRGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    /** The luminance Y of a linear RGB colour. */
    public static final double[] matrix = {0.2126, 0.7152, 0.0722};
    /** From scaled, discounted cone responses to linear RGB. */
    public static final double[][] whitePoint = {
            {1373.2198709594231, -1100.4251190754821, -7.278681089101213},
            {-271.815969077903, 559.6580465940733, -32.46047482791194},
            {1.9622899599665666, -57.173814538844006, 308.7233197812385}};
    /** The linear values at which a delinearised channel crosses a half integer (the solver's critical planes). */
    public static final double[] table = new double[255];

    static {
        for (int i = 0; i < 255; i++) {
            table[i] = 100.0 * linearOf((i + 0.5) / 255.0);
        }
    }

    private ColorMath() {
    }

    private static double linearOf(double normalized) {
        return normalized <= 0.040449936 ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4);
    }

    /** A 0..255 sRGB channel as linear 0..100. */
    public static double linearize(int channel) {
        return 100.0 * linearOf(channel / 255.0);
    }

    public static double[] multiply(double[] row, double[][] matrix) {
        return new double[]{
                row[0] * matrix[0][0] + row[1] * matrix[0][1] + row[2] * matrix[0][2],
                row[0] * matrix[1][0] + row[1] * matrix[1][1] + row[2] * matrix[1][2],
                row[0] * matrix[2][0] + row[1] * matrix[2][1] + row[2] * matrix[2][2]};
    }

    public static double[] matmul(double[] row, double[][] matrix) {
        return multiply(row, matrix);
    }

    public static double labF(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }

    public static double labInvf(double ft) {
        double ft3 = ft * ft * ft;
        return ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
    }

    public static double yFromLstar(double lstar) {
        return 100.0 * labInvf((lstar + 16.0) / 116.0);
    }

    /** A linear 0..100 channel as a 0..255 sRGB channel. */
    public static int delinearized(double linear) {
        return Math.max(0, Math.min(255, (int) Math.round(gammaOf(linear))));
    }

    /** Undoes the chromatic adaptation of a cone response. */
    public static double gammaToLinear(double adapted) {
        double abs = Math.abs(adapted);
        double base = Math.max(0.0, 27.13 * abs / (400.0 - abs));
        return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42);
    }

    /** True when a linear channel is within 0..100. */
    public static boolean isInRange(double value) {
        return 0.0 <= value && value <= 100.0;
    }

    /** The hue angle in radians of a linear RGB colour, in the solver's scaled cone space. */
    public static double chromaOf(double[] linrgb) {
        double[] scaled = multiply(linrgb, SCALED_DISCOUNT_FROM_LINRGB);
        double rA = chromaticAdaptation(scaled[0]);
        double gA = chromaticAdaptation(scaled[1]);
        double bA = chromaticAdaptation(scaled[2]);
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;
        return Math.atan2(b, a);
    }

    private static final double[][] SCALED_DISCOUNT_FROM_LINRGB = {
            {0.001200833568784504, 0.002389694492170889, 0.0002795742885861124},
            {0.0005891086651375999, 0.0029785502573438758, 0.0003270666104008398},
            {0.00010146692491640572, 0.0005364214359186694, 0.0032979401770712076}};

    private static double chromaticAdaptation(double component) {
        double af = Math.pow(Math.abs(component), 0.42);
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }

    /** True when the angles a, b, c lie in that order going round the circle. */
    public static boolean isBetween(double a, double b, double c) {
        double deltaAB = sanitizeRadians(b - a);
        double deltaAC = sanitizeRadians(c - a);
        return deltaAB < deltaAC;
    }

    private static double sanitizeRadians(double angle) {
        return (angle + Math.PI * 8) % (Math.PI * 2);
    }

    /** A linear 0..100 channel as a 0..255 sRGB value, unrounded. */
    public static double gammaOf(double linear) {
        double normalized = linear / 100.0;
        double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return delinearized * 255.0;
    }
}
