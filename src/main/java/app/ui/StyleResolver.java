/*
 * Each caseIndex resolves a different property of the scheme passed to invoke: an HCT colour, a
 * number, a scale, four palettes and a contrast, in cases 0 to 6 and the default. Only the
 * fallback for a missing function differs per case. Cases 0 and 1 fall back to calling g on
 * sourceImpl's own function, case 2 to 1.0, and the rest to null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ak0;
import app.ui.i60;
import app.ui.SpecVersion;

/**
 * Resolves one property of a scheme: for SPEC_2025 schemes the function comes from sourceImpl,
 * for any other spec version from defaultImpl.
 */
public final class StyleResolver implements Function1 {
    public final int caseIndex;
    public final ColorScheme2 sourceImpl;
    public final ColorSchemeBuilder defaultImpl;

    public StyleResolver(ColorScheme2 source, ColorSchemeBuilder defaultImpl, int i) {
        this.caseIndex = i;
        this.sourceImpl = source;
        this.defaultImpl = defaultImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        ColorSchemeBuilder builder;
        Function1 function1;
        switch (this.caseIndex) {
            case 0:
                ColorScheme2 dark = this.sourceImpl;
                ak0 scheme = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme, "");
                SpecVersion specVersion = scheme.l;
                ColorSchemeBuilder lightColorScheme = this.defaultImpl;
                // The version is read fresh from each argument, so one resolver can route
                // different schemes to different sides.
                if (specVersion == SpecVersion.SPEC_2025) {
                    function1 = dark.hctColor;
                } else {
                    builder = lightColorScheme;
                    function1 = builder.hctColor;
                }
                // A missing function and a function returning null both reach the same fallback
                // below.
                if (function1 != null) {
                    HctColorValue value = (HctColorValue) function1.invoke(scheme);
                    if (value != null) {
                        return value;
                    }
                }
                // The fallback always uses sourceImpl's hctColor, even for schemes outside
                // SPEC_2025 whose function came from defaultImpl.
                return (HctColorValue) dark.hctColor.g(scheme);
            case 1:
                ColorScheme2 dark2 = this.sourceImpl;
                ak0 scheme2 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme2, "");
                SpecVersion specVersion2 = scheme2.l;
                ColorSchemeBuilder lightColorScheme2 = this.defaultImpl;
                // Same choice as the other cases written as one expression; the fallback again
                // targets sourceImpl's numberValue.
                function1 = specVersion2 == SpecVersion.SPEC_2025 ? dark2.numberValue : lightColorScheme2.numberValue;
                // The result is unboxed through Number.doubleValue and boxed again as the Object
                // return, so a function returning null raises NullPointerException rather than
                // falling back.
                return ((Number) (function1 != null ? function1.invoke(scheme2) : dark2.numberValue.g(scheme2))).doubleValue();
            case 2:
                ColorScheme2 dark3 = this.sourceImpl;
                ak0 scheme3 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme3, "");
                SpecVersion specVersion3 = scheme3.l;
                ColorSchemeBuilder lightColorScheme3 = this.defaultImpl;
                if (specVersion3 == SpecVersion.SPEC_2025) {
                    function1 = dark3.scale;
                } else {
                    builder = lightColorScheme3;
                    function1 = builder.scale;
                }
                // Without a function the scale is 1.0; a function that returns null still yields
                // null, as the cast does not replace it.
                return function1 != null ? (Double) function1.invoke(scheme3) : Double.valueOf(1.0d);
            case 3:
                ColorScheme2 dark4 = this.sourceImpl;
                ak0 scheme4 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme4, "");
                SpecVersion specVersion4 = scheme4.l;
                ColorSchemeBuilder lightColorScheme4 = this.defaultImpl;
                if (specVersion4 == SpecVersion.SPEC_2025) {
                    function1 = dark4.primaryPalette;
                } else {
                    builder = lightColorScheme4;
                    function1 = builder.primaryPalette;
                }
                // Palette cases 3 to 6 share this shape and return null when the chosen side has
                // no function; case 5 casts to i60 instead of a palette type.
                return function1 != null ? (ColorScheme2) function1.invoke(scheme4) : null;
            case 4:
                ColorScheme2 dark5 = this.sourceImpl;
                ak0 scheme5 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme5, "");
                SpecVersion specVersion5 = scheme5.l;
                ColorSchemeBuilder lightColorScheme5 = this.defaultImpl;
                if (specVersion5 == SpecVersion.SPEC_2025) {
                    function1 = dark5.secondaryPalette;
                } else {
                    builder = lightColorScheme5;
                    function1 = builder.secondaryPalette;
                }
                return function1 != null ? (ColorScheme2) function1.invoke(scheme5) : null;
            case 5:
                ColorScheme2 dark6 = this.sourceImpl;
                ak0 scheme6 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme6, "");
                SpecVersion specVersion6 = scheme6.l;
                ColorSchemeBuilder lightColorScheme6 = this.defaultImpl;
                if (specVersion6 == SpecVersion.SPEC_2025) {
                    function1 = dark6.tertiaryPalette;
                } else {
                    builder = lightColorScheme6;
                    function1 = builder.tertiaryPalette;
                }
                return function1 != null ? (i60) function1.invoke(scheme6) : null;
            case 6:
                ColorScheme2 dark7 = this.sourceImpl;
                ak0 scheme7 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme7, "");
                SpecVersion specVersion7 = scheme7.l;
                ColorSchemeBuilder lightColorScheme7 = this.defaultImpl;
                if (specVersion7 == SpecVersion.SPEC_2025) {
                    function1 = dark7.neutralPalette;
                } else {
                    builder = lightColorScheme7;
                    function1 = builder.neutralPalette;
                }
                return function1 != null ? (NeutralPalette) function1.invoke(scheme7) : null;
            default:
                ColorScheme2 dark8 = this.sourceImpl;
                ak0 scheme8 = (ak0) obj;
                Intrinsics.checkNotNullParameter(scheme8, "");
                SpecVersion specVersion8 = scheme8.l;
                ColorSchemeBuilder lightColorScheme8 = this.defaultImpl;
                if (specVersion8 == SpecVersion.SPEC_2025) {
                    function1 = dark8.contrast;
                } else {
                    builder = lightColorScheme8;
                    function1 = builder.contrast;
                }
                // Contrast likewise stays null without a function; there is no 1.0 default as in
                // case 2.
                return function1 != null ? (Double) function1.invoke(scheme8) : null;
        }
    }
}
