/*
 * Maps a DynamicScheme to one colour-rule input chosen by kind: a palette, a tone boxed as Double,
 * or a ContrastCurve. Every case first casts the argument to DynamicScheme, so a wrong type fails
 * with ClassCastException before the null check, and a null scheme is rejected by
 * checkNotNullParameter. Tone cases branch only on isDark, monochrome and fidelity tests, apart
 * from case 22's computed tone.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 per kind for dynamic-colour rules. Depending on kind, it returns a palette, a
 * Double tone or a ContrastCurve, so callers must know the type each kind returns.
 */
public final class ToneSelector implements Function1 {
    public final int kind;

    public ToneSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                // Palette cases 0, 2, 5, 8, 12, 15, 21, 25 and the default just read a palette
                // field of the scheme; 2, 8 and 21 all give the tertiary palette.
                return scheme.neutralPalette;
            }
            case 1: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                // In dark schemes the tone comes from a curve of 24, 24, 29, 34 looked up at
                // scheme.contrastLevel; light schemes always get 98.
                return scheme.isDark ? new ContrastCurve(24.0, 24.0, 29.0, 34.0).get(scheme.contrastLevel) : 98.0;
            }
            case 2: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.tertiaryPalette;
            }
            case 3: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                // Monochrome schemes get 100, others 10; case 17 repeats this rule.
                return HighestSurfaceColor.INSTANCE.isMonochrome(scheme) ? 100.0 : 10.0;
            }
            case 4: {
                // Cases 4, 6, 10, 18 and 19 ignore the scheme and read from the shared
                // colour roles (QqFlashResolver).
                ColorSchemeSource source = ColorSchemeSource.spec;
                // The scheme is still checked for null even though the result does not use it.
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return QqFlashResolver.surfaceContainer();
            }
            case 5: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.secondaryPalette;
            }
            case 6: {
                ColorSchemeSource source = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return QqFlashResolver.surfaceVariant();
            }
            case 7:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                // Cases 7, 11 and 20 return equal curves; 14, 23, 24 and 28 use other fixed
                // values, and a new curve is built on each call.
                return new ContrastCurve(4.5, 7.0, 11.0, 21.0);
            case 8: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.tertiaryPalette;
            }
            case 9: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                boolean z = scheme.isDark;
                // Four outcomes: monochrome dark 10, monochrome light 90, otherwise dark 20 and
                // light 100.
                if (HighestSurfaceColor.INSTANCE.isMonochrome(scheme)) {
                    if (z) {
                        return 10.0;
                    }
                    return 90.0;
                } else if (z) {
                    return 20.0;
                } else {
                    return 100.0;
                }
            }
            case 10: {
                ColorSchemeSource source = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return QqFlashResolver.outline();
            }
            case 11:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return new ContrastCurve(4.5, 7.0, 11.0, 21.0);
            case 12: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.neutralVariantPalette;
            }
            case 13: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                // Cases 13, 16 and 26 depend only on isDark: 80/30, 80/40 and 30/80 for
                // dark/light.
                return scheme.isDark ? 80.0 : 30.0;
            }
            case 14:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return new ContrastCurve(3.0, 4.5, 7.0, 11.0);
            case 15: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.primaryPalette;
            }
            case 16: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.isDark ? 80.0 : 40.0;
            }
            case 17: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return HighestSurfaceColor.INSTANCE.isMonochrome(scheme) ? 100.0 : 10.0;
            }
            case 18: {
                ColorSchemeSource source = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return QqFlashResolver.onSurfaceVariant();
            }
            case 19: {
                ColorSchemeSource source = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return QqFlashResolver.outlineVariant();
            }
            case 20:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return new ContrastCurve(4.5, 7.0, 11.0, 21.0);
            case 21: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.tertiaryPalette;
            }
            case 22: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                boolean z2 = scheme.isDark;
                // Monochrome gives 60 dark or 49 light; non-fidelity schemes give 30 dark or 90
                // light; only fidelity schemes compute a tone from colour.
                if (HighestSurfaceColor.INSTANCE.isMonochrome(scheme)) {
                    if (z2) {
                        return 60.0;
                    }
                    return 49.0;
                } else if (!HighestSurfaceColor.isFidelityVariant(scheme)) {
                    if (z2) {
                        return 30.0;
                    }
                    return 90.0;
                } else {
                    // Builds a colour from the tertiary palette's hue and chroma at the source
                    // colour's tone, passes it through fromHctSafe and returns that colour's tone.
                    ColorPalette g = scheme.tertiaryPalette;
                    double d2 = scheme.sourceColorHct.tone;
                    double hue = g.hue;
                    double d3 = g.chroma;
                    return SharedStatics.fromHctSafe(Hct.solver.from(hue, d3, d2)).tone;
                }
            }
            case 23:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return new ContrastCurve(1.0, 1.0, 3.0, 4.5);
            case 24:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return new ContrastCurve(3.0, 4.5, 7.0, 7.0);
            case 25: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.neutralVariantPalette;
            }
            case 26: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.isDark ? 30.0 : 80.0;
            }
            case 27:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                // The only case that boxes explicitly; the other tone cases are boxed implicitly
                // since invoke returns Object.
                return Double.valueOf(0.0d);
            case 28:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "s");
                return new ContrastCurve(1.0, 1.0, 3.0, 4.5);
            // Unlisted kinds, including any value above 28 or below 0, return the neutral palette
            // like case 0.
            default: {
                DynamicScheme scheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(scheme, "s");
                return scheme.neutralPalette;
            }
        }
    }

    /**
     * Built this way the selector always runs case 22; the argument is not stored.
     */
    public ToneSelector(HighestSurfaceColor surfaceColor) {
        this.kind = 22;
    }
}
