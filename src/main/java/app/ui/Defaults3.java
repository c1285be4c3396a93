/*
 * Resolves a two-colour card pair from the app colour scheme and caches it in the composer's
 * remembered slot. It rebuilds the pair only when either colour changed or the slot is still
 * empty, and otherwise returns the cached object.
 */
package app.ui;

public abstract class Defaults3 {
    public static final float DEFAULT_ELEVATION = 16;
    public static final Padding ZERO_PADDING = new Padding(0, 0, 0, 0);

    public static final CardColors rememberCachedPair(
            final int changed,
            final int defaultsMask,
            final long color,
            final TaskProvider composer) {
        long resolvedColor;
        // Bit 0 of defaultsMask means no colour was passed, so the scheme's onPrimary is used
        // instead of the color argument.
        if ((defaultsMask & 0x1) != 0x0) {
            resolvedColor = ((ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors)).onPrimary();
        } else {
            resolvedColor = color;
        }
        final long secondaryColor = ((ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors)).secondary();
        // The non-short-circuit | makes both changed calls run on every call, so each colour is
        // checked even when the first already differs.
        final boolean invalid = ((ComposerImpl) composer).changed(resolvedColor) | ((ComposerImpl) composer).changed(secondaryColor);
        final Object cached = ((ComposerImpl) composer).rememberedValue();
        // The empty sentinel marks a slot that has never been filled.
        if (invalid || cached == TaskProvider.Companion.getEmpty()) {
            final CardColors colors = new CardColors(resolvedColor, secondaryColor);
            ((ComposerImpl) composer).updateRememberedValue(colors);
            return colors;
        }
        return (CardColors) cached;
    }
}
