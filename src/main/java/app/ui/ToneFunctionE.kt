/*
 * Maps a SchemeState to one value chosen by kind: a palette read from the state, a Double, a spec
 * from defaultColorSpec, or a contrast curve, so callers must cast the Any? result themselves.
 * Most branches read platform, isDark, variant and the hue tests on a palette's key color. Several
 * kinds repeat another kind's logic exactly, such as 3 and 25, or 8 and 21. Kinds outside 0 to 28,
 * negatives included, fall to a table used only in dark mode. Each call only reads the state, so
 * calls can come in any order.
 */
package app.ui

/**
 * Scheme lookups (palettes, tones, chroma multipliers and contrast curves) selected by [kind].
 */
class ToneFunctionE(@JvmField val kind: Int) : (DynamicScheme) -> Any? {

    override fun invoke(s: DynamicScheme): Any? {
        when (this.kind) {
            0 -> {
                return s.primaryPalette
            }

            1 -> {
                return s.neutralPalette
            }

            2 -> {
                // Off PHONE the result is always 1.0, and on PHONE a variant other than NEUTRAL,
                // TONAL_SPOT and EXPRESSIVE also keeps 1.0; unlike kind 24, VIBRANT is not raised
                // here.
                var d = 1.0
                if (s.platform == DeviceType.PHONE) {
                    val variant = s.variant
                    if (variant == SpecKind.NEUTRAL) {
                        d = 2.2
                    } else if (variant == SpecKind.TONAL_SPOT) {
                        d = 1.7
                    } else if (variant == SpecKind.EXPRESSIVE) {
                        // With a yellow neutral key, dark gives 3.0 and light gives 2.3; any other
                        // hue gives 1.6 in either mode.
                        d = if (s.neutralPalette.keyColor.isYellowHue()) (if (s.isDark) 3.0 else 2.3) else 1.6
                    }
                    return d
                }
                return 1.0
            }

            3 -> {
                // Same choice as kind 25: PHONE picks bright in dark mode and dim in light mode,
                // and every other platform gets surfaceContainerHigh.
                val spec = defaultColorSpec
                return if (s.platform == DeviceType.PHONE) {
                    if (s.isDark) spec.surfaceBright() else spec.surfaceDim()
                } else {
                    spec.surfaceContainerHigh()
                }
            }

            4 -> {
                return if (s.platform == DeviceType.PHONE) {
                    // Example: PHONE in dark mode asks for a 6.0 curve and in light mode 4.5,
                    // while every other platform asks for 7.0.
                    ColorSchemeSource.spec.getContrastCurve(if (s.isDark) 6.0 else 4.5)
                } else {
                    ColorSchemeSource.spec.getContrastCurve(7.0)
                }
            }

            5 -> {
                return s.primaryPalette
            }

            6 -> {
                return s.secondaryPalette
            }

            7 -> {
                val spec = defaultColorSpec
                return if (s.platform == DeviceType.PHONE) spec.phoneBackground() else spec.watchBackground()
            }

            8 -> {
                return if (s.platform == DeviceType.PHONE) {
                    ColorSchemeSource.spec.getContrastCurve(6.0)
                } else {
                    ColorSchemeSource.spec.getContrastCurve(7.0)
                }
            }

            9 -> {
                return defaultColorSpec.fixedBackground()
            }

            10 -> {
                val spec = defaultColorSpec
                // This kind tests WATCH rather than PHONE: only WATCH gets the fixed 100.0, and
                // every other platform hands the same state to the tone source's getTone.
                return if (s.platform == DeviceType.WATCH) 100.0 else spec.toneSource().getTone(s)
            }

            11 -> {
                return s.primaryPalette
            }

            12 -> {
                val isDark = s.isDark
                val variant = s.variant
                val primary = s.primaryPalette
                val d: Double
                // On WATCH, TONAL_SPOT bounds tMaxC to 0..90 and other variants use tMaxC's own
                // defaults, in either mode.
                if (s.platform == DeviceType.WATCH) {
                    d = if (variant == SpecKind.TONAL_SPOT) {
                        ColorSchemeSource.spec.tMaxC(primary, 0.0, 90.0)
                    } else {
                        ColorSchemeSource.spec.tMaxC(primary)
                    }
                } else if (variant != SpecKind.EXPRESSIVE && variant != SpecKind.VIBRANT) {
                    // Variants other than EXPRESSIVE and VIBRANT get the 98 bound only in dark
                    // mode.
                    d = if (isDark) ColorSchemeSource.spec.tMaxC(primary, 0.0, 98.0) else ColorSchemeSource.spec.tMaxC(primary)
                } else {
                    // A cyan primary key wins over dark mode: PHONE, VIBRANT, cyan and dark gives
                    // 88.0, while a key of another hue gives 98.0 in dark mode or 100.0 in light
                    // mode.
                    val upperBound = if (primary.keyColor.isCyanHue()) 88.0 else if (isDark) 98.0 else 100.0
                    d = ColorSchemeSource.spec.tMaxC(s.primaryPalette, 0.0, upperBound)
                }
                return d
            }

            13 -> {
                return if (s.platform == DeviceType.PHONE) {
                    ColorSchemeSource.spec.getContrastCurve(4.5)
                } else {
                    ColorSchemeSource.spec.getContrastCurve(7.0)
                }
            }

            14 -> {
                return s.tertiaryPalette
            }

            15 -> {
                return s.secondaryPalette
            }

            16 -> {
                return ColorSchemeSource.spec.getContrastCurve(7.0)
            }

            17 -> {
                return s.tertiaryPalette
            }

            18 -> {
                // Only a PHONE with contrastLevel above zero gets a 1.5 curve; zero or negative
                // contrast, or any other platform, returns null, so callers must handle a missing
                // curve.
                return if (s.platform == DeviceType.PHONE && s.contrastLevel > 0.0) {
                    ColorSchemeSource.spec.getContrastCurve(1.5)
                } else {
                    null
                }
            }

            19 -> {
                return s.errorPalette
            }

            20 -> {
                val spec = defaultColorSpec
                return if (s.platform == DeviceType.PHONE) spec.phoneSurface() else spec.watchSurface()
            }

            21 -> {
                return if (s.platform == DeviceType.PHONE) {
                    ColorSchemeSource.spec.getContrastCurve(6.0)
                } else {
                    ColorSchemeSource.spec.getContrastCurve(7.0)
                }
            }

            22 -> {
                return s.neutralPalette
            }

            23 -> {
                return s.tertiaryPalette
            }

            24 -> {
                // Same table as kind 2 plus VIBRANT at 1.29; for example, PHONE with NEUTRAL gives
                // 2.2 and any other platform gives 1.0.
                var d = 1.0
                if (s.platform == DeviceType.PHONE) {
                    val variant = s.variant
                    if (variant == SpecKind.NEUTRAL) {
                        d = 2.2
                    } else if (variant == SpecKind.TONAL_SPOT) {
                        d = 1.7
                    } else if (variant == SpecKind.EXPRESSIVE) {
                        d = if (s.neutralPalette.keyColor.isYellowHue()) (if (s.isDark) 3.0 else 2.3) else 1.6
                    } else if (variant == SpecKind.VIBRANT) {
                        d = 1.29
                    }
                    return d
                }
                return 1.0
            }

            25 -> {
                val spec = defaultColorSpec
                return if (s.platform == DeviceType.PHONE) {
                    if (s.isDark) spec.surfaceBright() else spec.surfaceDim()
                } else {
                    spec.surfaceContainerHigh()
                }
            }

            26 -> {
                return if (s.platform == DeviceType.PHONE) {
                    // The contrast level is not consulted here, unlike kind 18.
                    ColorSchemeSource.spec.getContrastCurve(1.5)
                } else {
                    ColorSchemeSource.spec.getContrastCurve(3.0)
                }
            }

            27 -> {
                return s.neutralPalette
            }

            28 -> {
                // Dark mode returns 18.0 before the hue and variant checks, so the yellow test
                // matters only in light mode, where it comes before VIBRANT: a yellow key gives
                // 99.0 even for VIBRANT.
                return if (s.isDark) {
                    18.0
                } else if (s.neutralPalette.keyColor.isYellowHue()) {
                    99.0
                } else if (s.variant == SpecKind.VIBRANT) {
                    97.0
                } else {
                    98.0
                }
            }

            else -> {
                // Platform is not checked. Light mode always gives 1.0, and so does a dark variant
                // outside the four listed; dark EXPRESSIVE gives 2.7 with a yellow neutral key and
                // 1.75 otherwise.
                if (s.isDark) {
                    val variant = s.variant
                    if (variant == SpecKind.NEUTRAL) {
                        return 2.5
                    }
                    if (variant == SpecKind.TONAL_SPOT) {
                        return 1.7
                    }
                    if (variant == SpecKind.EXPRESSIVE) {
                        return if (s.neutralPalette.keyColor.isYellowHue()) 2.7 else 1.75
                    }
                    if (variant == SpecKind.VIBRANT) {
                        return 1.36
                    }
                }
                return 1.0
            }
        }
    }
}
