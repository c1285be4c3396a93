package app.ui;

/**
 * A light colour scheme from the 46 Material colour roles (primary, onPrimary, primaryContainer, onPrimaryContainer,
 * inversePrimary, secondary, ..., surfaceDim, then the fixed roles), as SwitchLambda kind 18 passes them: a role whose
 * bit is set in the masks keeps the default scheme's colour. The app's ColorScheme keeps the roles its screens read.
 */
public final class ColorPalettes {
    /** The composition local that the scheme is provided under. */
    public static final CompositionLocal factory = AppColorsKt.LocalAppColors;

    private ColorPalettes() {
    }

    public static ColorScheme create(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary,
            long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error,
            long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant,
            long tertiaryFixed, long tertiaryFixedDim, int mask, int mask2) {
        ColorScheme base = ColorScheme.DEFAULT;
        return new ColorScheme(pick(mask, 0, primary, base.primary()), pick(mask, 1, onPrimary, base.onPrimary()),
                pick(mask, 5, secondary, base.secondary()), pick(mask, 16, onSurface, base.contentColor()),
                pick(mask, 18, onSurfaceVariant, base.mutedText()), pick(mask, 15, surface, base.surfaceColor()),
                pick(mask, 13, background, base.backgroundColor()), pick(mask, 30, surfaceContainer, base.cardColor()),
                pick(mask, 26, outline, base.outline()), pick(mask, 28, scrim, base.scrimColor()),
                ((ColorDefaults) base.disabledColor.getValue()).value);
    }

    private static long pick(int mask, int bit, long given, long fallback) {
        return (mask & (1 << bit)) != 0 ? fallback : given;
    }
}
