/*
 * Holds twenty-seven colour longs as immutable public fields, each set once in the constructor in
 * exactly the order of its parameters, with nothing derived or checked. Because every parameter is
 * a long, callers pass them by position and a swapped pair still compiles. Any caller must
 * therefore follow the field order here rather than a usual role order.
 */
package app.ui;

/** The colour roles of a Material colour scheme, read from the system's dynamic palettes. */
public final class ColorSchemeData {
    public final long primary;
    public final long onPrimary;
    /**
     * The primaryAccent pair sits between onPrimary and the error group, ahead of
     * primaryContainer, so positional arguments three and four are these and not the container
     * roles.
     */
    public final long primaryAccent;
    public final long onPrimaryAccent;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    /**
     * Only the tertiary container pair is kept; there is no tertiary or onTertiary field.
     */
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    /**
     * Three container surfaces are kept, ordered container, high, highest, with no low levels.
     */
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long outline;
    public final long outlineVariant;
    /**
     * onSurfaceVariant comes last, after the outline pair rather than beside surfaceVariant, so it
     * is the twenty-seventh argument.
     */
    public final long onSurfaceVariant;

    public ColorSchemeData(long primary, long onPrimary, long primaryAccent, long onPrimaryAccent, long error, long onError, long errorContainer, long onErrorContainer, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long outline, long outlineVariant, long onSurfaceVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryAccent = primaryAccent;
        this.onPrimaryAccent = onPrimaryAccent;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
