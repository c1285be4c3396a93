/*
 * Provides helpers for dynamic color schemes. One picks the spec version allowed for a spec kind,
 * and another copies a scheme with a new dark flag and contrast. Two more map a source hue through
 * half-open hue ranges, either to a per-range value or to a rotated hue.
 */
package app.ui

import kotlin.math.min
import app.ui.SpecVersion

class HctUtils private constructor() {

    /**
     * Ordinals 0 and 5–8 force `SPEC_2021`, ordinals 1–4 keep the requested version, and any other
     * ordinal throws.
     */
    fun maybeFallbackSpecVersion(specVersion: SpecVersion, specKind: SpecKind): SpecVersion {
        when (specKind.ordinal) {
            0, 5, 6, 7, 8 -> return SpecVersion.SPEC_2021
            1, 2, 3, 4 -> return specVersion
            else -> throw ArgumentError(false)
        }
    }

    /**
     * Every field is copied except `isDark` and `contrastLevel`, and `contrastLevel` defaults to
     * the source scheme's value.
     */
    fun from(other: DynamicScheme, isDark: Boolean, contrastLevel: Double = other.contrastLevel): DynamicScheme {
        return DynamicScheme(other.sourceColorHct, other.variant, isDark, contrastLevel, other.primaryPalette, other.secondaryPalette, other.tertiaryPalette, other.neutralPalette, other.neutralVariantPalette, other.platform, other.specVersion, other.errorPalette)
    }

    fun getPiecewiseValue(sourceColorHct: Hct, hueBreakpoints: DoubleArray, hues: DoubleArray): Double {
        // The count is bounded so that `i + 1` stays inside the breakpoints and `i` stays inside
        // the values.
        val count = min(hueBreakpoints.size - 1, hues.size)
        val hue = sourceColorHct.hue
        for (i in 0 until count) {
            if (hue >= hueBreakpoints[i] && hue < hueBreakpoints[i + 1]) {
                // The result is normalized into [0, 360); for example, -30 becomes 330.
                val value = hues[i] % 360.0
                return if (value < 0.0) value + 360.0 else value
            }
        }
        // A hue outside every range, including one equal to the last breakpoint, returns the hue
        // itself.
        return hue
    }

    fun getRotatedHue(sourceColorHct: Hct, hueBreakpoints: DoubleArray, rotations: DoubleArray): Double {
        val piecewiseValue = getPiecewiseValue(sourceColorHct, hueBreakpoints, rotations)
        // When there are no ranges, `getPiecewiseValue` returns the hue itself, so the rotation is
        // forced to 0.
        val rotation = if (min(hueBreakpoints.size - 1, rotations.size) <= 0) 0.0 else piecewiseValue
        // For example, a hue of 350 with a rotation of 20 gives 10.
        val hue = (sourceColorHct.hue + rotation) % 360.0
        return if (hue < 0.0) hue + 360.0 else hue
    }

    constructor(marker: Int) : this()
}
