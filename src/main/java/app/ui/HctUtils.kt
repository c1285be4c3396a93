package app.ui

import kotlin.math.min
import app.ui.ak0
import app.ui.r01
import app.ui.SpecVersion

class HctUtils private constructor() {

    internal fun maybeFallbackSpecVersion(specVersion: SpecVersion, specKind: SpecKind): SpecVersion {
        when (specKind.ordinal) {
            0, 5, 6, 7, 8 -> return SpecVersion.SPEC_2021
            1, 2, 3, 4 -> return specVersion
            else -> throw ArgumentError(false)
        }
    }

    fun from(other: ak0, isDark: Boolean, contrastLevel: Double = other.d): ak0 {
        return ak0(other.a, other.b, isDark, contrastLevel, other.e, other.f, other.g, other.h, other.i, other.j, other.l, other.k)
    }

    fun getPiecewiseValue(sourceColorHct: r01, hueBreakpoints: DoubleArray, hues: DoubleArray): Double {
        val count = min(hueBreakpoints.size - 1, hues.size)
        val hue = sourceColorHct.b
        for (i in 0 until count) {
            if (hue >= hueBreakpoints[i] && hue < hueBreakpoints[i + 1]) {
                val value = hues[i] % 360.0
                return if (value < 0.0) value + 360.0 else value
            }
        }
        return hue
    }

    fun getRotatedHue(sourceColorHct: r01, hueBreakpoints: DoubleArray, rotations: DoubleArray): Double {
        val piecewiseValue = getPiecewiseValue(sourceColorHct, hueBreakpoints, rotations)
        val rotation = if (min(hueBreakpoints.size - 1, rotations.size) <= 0) 0.0 else piecewiseValue
        val hue = (sourceColorHct.b + rotation) % 360.0
        return if (hue < 0.0) hue + 360.0 else hue
    }

    constructor(marker: Int) : this()
}
