/*
 * Holds every input needed to derive a color scheme: the source color as Hct, the variant, dark or
 * light mode, the contrast level, the platform, the spec version and six palettes. The shorter
 * constructor fills in a contrast of 0.0 and a default error palette, then delegates to the full
 * one. The full constructor null-checks every reference argument and stores it, except that the
 * spec version may be swapped through the shared specFallback. Each instance also gets its own
 * empty HashMap cache.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class DynamicScheme {
    public final double contrastLevel;
    public final java.util.HashMap cache;
    public final boolean isDark;
    public final ColorPalette neutralPalette;
    public final ColorPalette neutralVariantPalette;
    public final DeviceType platform;
    public final ColorPalette primaryPalette;
    public final ColorPalette secondaryPalette;
    public final Hct sourceColorHct;
    public final SpecVersion specVersion;
    public final ColorPalette tertiaryPalette;
    /**
     * Shared by all instances and consulted once per construction to choose the effective spec
     * version.
     */
    public static final HctUtils specFallback = new HctUtils(0);
    public final ColorPalette errorPalette;
    public final SpecKind variant;

    public DynamicScheme(Hct sourceColorHct, SpecKind variant, boolean isDark, DeviceType platform, SpecVersion specVersion, ColorPalette primaryPalette, ColorPalette secondaryPalette, ColorPalette tertiaryPalette, ColorPalette neutralPalette, ColorPalette neutralVariantPalette, ColorPalette errorPalette) {
        // Arguments are reordered for the full constructor, and a null errorPalette becomes one
        // built from hue 25.0 and chroma 84.0.
        this(sourceColorHct, variant, isDark, 0.0d, primaryPalette, secondaryPalette, tertiaryPalette, neutralPalette, neutralVariantPalette, platform, specVersion, errorPalette == null ? ColorPalette.Companion.fromHueAndChroma(25.0, 84.0) : errorPalette);
    }

    public DynamicScheme(Hct sourceColorHct, SpecKind variant, boolean isDark, double contrastLevel, ColorPalette primaryPalette, ColorPalette secondaryPalette, ColorPalette tertiaryPalette, ColorPalette neutralPalette, ColorPalette neutralVariantPalette, DeviceType platform, SpecVersion specVersion, ColorPalette errorPalette) {
        Intrinsics.checkNotNull(sourceColorHct, "sourceColorHct");
        Intrinsics.checkNotNull(variant, "variant");
        Intrinsics.checkNotNull(primaryPalette, "primaryPalette");
        Intrinsics.checkNotNull(secondaryPalette, "secondaryPalette");
        Intrinsics.checkNotNull(tertiaryPalette, "tertiaryPalette");
        Intrinsics.checkNotNull(neutralPalette, "neutralPalette");
        Intrinsics.checkNotNull(neutralVariantPalette, "neutralVariantPalette");
        Intrinsics.checkNotNull(platform, "platform");
        Intrinsics.checkNotNull(specVersion, "specVersion");
        Intrinsics.checkNotNull(errorPalette, "errorPalette");
        this.sourceColorHct = sourceColorHct;
        this.variant = variant;
        this.isDark = isDark;
        this.contrastLevel = contrastLevel;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.neutralVariantPalette = neutralVariantPalette;
        this.platform = platform;
        this.errorPalette = errorPalette;
        // The stored specVersion can differ from the argument depending on the variant, so later
        // code must read this field rather than assume the passed value.
        this.specVersion = specFallback.maybeFallbackSpecVersion(specVersion, variant);
        this.cache = new java.util.HashMap(10);
    }
}
