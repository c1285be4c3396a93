package app.ui;

/** The 2025 colour spec's rules that the colour roles look up (RuleFunctions): contrast curves and tone limits. */
public final class ColorSchemeSource {
    public static final ColorSchemeSource spec = new ColorSchemeSource();

    private ColorSchemeSource() {
    }

    /** The contrast curve that starts at a default contrast ratio. */
    public ContrastCurve getContrastCurve(double defaultContrast) {
        if (defaultContrast == 1.5) {
            return new ContrastCurve(1.5, 1.5, 3.0, 4.5);
        } else if (defaultContrast == 3.0) {
            return new ContrastCurve(3.0, 3.0, 4.5, 7.0);
        } else if (defaultContrast == 4.5) {
            return new ContrastCurve(4.5, 4.5, 7.0, 11.0);
        } else if (defaultContrast == 6.0) {
            return new ContrastCurve(6.0, 6.0, 7.0, 11.0);
        } else if (defaultContrast == 7.0) {
            return new ContrastCurve(7.0, 7.0, 11.0, 21.0);
        } else if (defaultContrast == 9.0) {
            return new ContrastCurve(9.0, 9.0, 11.0, 21.0);
        } else if (defaultContrast == 11.0) {
            return new ContrastCurve(11.0, 11.0, 21.0, 21.0);
        } else if (defaultContrast == 21.0) {
            return new ContrastCurve(21.0, 21.0, 21.0, 21.0);
        }
        return new ContrastCurve(defaultContrast, defaultContrast, 7.0, 21.0);
    }

    /** The palette's tone of most chroma, from the top down. */
    public double tMaxC(ColorPalette palette) {
        return tMaxC(palette, 0.0, 100.0);
    }

    /** The palette's tone of most chroma, from the top down, kept between the bounds. */
    public double tMaxC(ColorPalette palette, double lowerBound, double upperBound) {
        double answer = 100.0;
        double tone = 100.0;
        Hct best = Hct.solver.from(palette.hue, palette.chroma, tone);
        while (best.chroma < palette.chroma && tone >= 0.0) {
            tone -= 1.0;
            Hct candidate = Hct.solver.from(palette.hue, palette.chroma, tone);
            if (best.chroma < candidate.chroma) {
                best = candidate;
                answer = tone;
            }
        }
        return Math.max(lowerBound, Math.min(upperBound, answer));
    }

    /** The bright surface role, the highest surface of a dark scheme (SwitchFunction1 kind 23). */
    public DynamicColorRole getLightScheme() {
        return surfaceRole("surface_bright");
    }

    /** The dim surface role, the highest surface of a light scheme (SwitchFunction1 kind 24). */
    public DynamicColorRole getDarkScheme() {
        return surfaceRole("surface_dim");
    }

    /** The surface role itself (SwitchFunction1's other kinds). */
    public DynamicColorRole getDefaultScheme() {
        return surfaceRole("surface");
    }

    private static DynamicColorRole surfaceRole(String name) {
        ColorRoleBuilder builder = new ColorRoleBuilder();
        builder.name = name;
        builder.isBackground = true;
        return builder.build();
    }
}
