/*
 * Builds a ColorScheme either from colour data it is given or from a seed colour. fromSeed reads
 * the seed's hue and chroma, then picks five hue-offset and chroma pairs by palette style and adds
 * a fixed error pair. It samples each pair at set tones for light or dark and hands the resulting
 * ColorSchemeData to toColorScheme. That method picks the colours the screens read and adds the
 * scrim and disabled colours.
 */
package app.ui;

/** The app's colour scheme from Material colour roles, or from a seed colour in a palette style. */
public final class DynamicColorSchemes {
    private DynamicColorSchemes() {
    }

    /** The scheme the screens read: scrim is black at 32%, disabled content the on-surface colour at 38%. */
    public static ColorScheme toColorScheme(ColorSchemeData data, boolean dark) {
        // Masking with 0xFFFFFF drops onSurface's own alpha, so the new alpha replaces it rather
        // than combining with it: an on-surface colour of 0xFF1C1B1F becomes 0x611C1B1F.
        long disabled = ColorDefaults.fromArgb((ColorDefaults.toArgb(data.onSurface) & 0xFFFFFFL) | 0x61000000L);
        return new ColorScheme(data.primary, data.onPrimary, data.secondary, data.onBackground, data.onSurfaceVariant, data.surface,
                data.background, data.surfaceContainer, data.outline, ColorDefaults.fromArgb(0x52000000L), disabled);
    }

    /** Tonal palettes from the seed's hue (hue shift and chroma of primary, secondary, tertiary, neutral, neutral variant by style). */
    public static ColorScheme fromSeed(long seed, SpecVersion spec, PaletteStyle style, boolean dark) {
        Hct source = Hct.solver.fromInt(ColorDefaults.toArgb(seed));
        double hue = source.hue;
        double sourceChroma = source.chroma;
        double[] p;
        // p holds pairs in the order primary, secondary, tertiary, neutral, neutral variant: even
        // indices are hue offsets added to the seed's hue, odd indices are chromas. With Neutral
        // and a seed hue of 200, primary is hue 200 at chroma 12 and tertiary is hue 260 at chroma
        // 16.
        switch (style) {
            case Neutral: p = new double[]{0, 12, 0, 8, 60, 16, 0, 2, 0, 2}; break;
            case Vibrant: p = new double[]{0, 200, 15, 24, 60, 32, 0, 10, 0, 12}; break;
            case Expressive: p = new double[]{240, 40, 15, 24, 60, 32, 15, 8, 15, 12}; break;
            case Rainbow: p = new double[]{0, 48, 0, 16, 60, 24, 0, 0, 0, 0}; break;
            case FruitSalad: p = new double[]{-50, 48, -50, 36, 0, 36, 0, 10, 0, 16}; break;
            case Monochrome: p = new double[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; break;
            case Fidelity:
            // Fidelity and Content scale with the seed's own chroma: for chroma 40, primary gets
            // 40, secondary max(8, 20) = 20, tertiary 20, neutral 5 and neutral variant 9.
            case Content: p = new double[]{0, sourceChroma, 0, Math.max(sourceChroma - 32, sourceChroma * 0.5), 60, sourceChroma / 2, 0, sourceChroma / 8, 0, sourceChroma / 8 + 4}; break;
            default: p = new double[]{0, 36, 0, 16, 60, 24, 0, 6, 0, 8}; break;
        }
        double[] primary = {hue + p[0], p[1]};
        double[] secondary = {hue + p[2], p[3]};
        double[] tertiary = {hue + p[4], p[5]};
        double[] neutral = {hue + p[6], p[7]};
        double[] variant = {hue + p[8], p[9]};
        // Error keeps hue 25 and chroma 84 whatever the seed or style.
        double[] error = {25, 84};
        ColorSchemeData data = dark
                ? new ColorSchemeData(tone(primary, 80), tone(primary, 20), tone(primary, 80), tone(primary, 20), tone(error, 80), tone(error, 20), tone(error, 30), tone(error, 90),
                        tone(primary, 30), tone(primary, 90), tone(secondary, 80), tone(secondary, 20), tone(secondary, 30), tone(secondary, 90), tone(tertiary, 30), tone(tertiary, 90),
                        tone(neutral, 6), tone(neutral, 90), tone(neutral, 6), tone(neutral, 90), tone(variant, 30), tone(neutral, 12), tone(neutral, 17), tone(neutral, 22),
                        tone(variant, 60), tone(variant, 30), tone(variant, 80))
                : new ColorSchemeData(tone(primary, 40), tone(primary, 100), tone(primary, 80), tone(primary, 100), tone(error, 40), tone(error, 100), tone(error, 90), tone(error, 10),
                        tone(primary, 90), tone(primary, 10), tone(secondary, 40), tone(secondary, 100), tone(secondary, 90), tone(secondary, 10), tone(tertiary, 90), tone(tertiary, 10),
                        tone(neutral, 98), tone(neutral, 10), tone(neutral, 98), tone(neutral, 10), tone(variant, 90), tone(neutral, 94), tone(neutral, 92), tone(neutral, 90),
                        tone(variant, 50), tone(variant, 80), tone(variant, 30));
        return toColorScheme(data, dark);
    }

    private static long tone(double[] hueChroma, double tone) {
        // The hue is passed on as summed, without wrapping, so a seed hue of 300 with an offset of
        // 60 arrives as 360.
        return ColorDefaults.fromArgb(Hct.solver.from(hueChroma[0], hueChroma[1], tone).argb);
    }
}
