/*
 * Implements many one-argument functions in a single class. The id fixed at construction picks a
 * case in invoke's switch, and the argument is cast to that case's type. The cases cover identity
 * checks on defaults holders, semantics and layout blocks that return the unit value, predicates,
 * string keys for items and presets, and a parser for tab-separated code lines. The rest are
 * DynamicScheme lookups that return palettes, tones, contrast curves or whole schemes. The only
 * field is the id, so each result depends on the argument and static state alone.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class SwitchFunction1 implements Function1 {
    /**
     * Fixed at construction; ids 0 to 28 pick their own case, and every other value, negative ones
     * included, falls to the default scheme lookup.
     */
    public final int id;

    public SwitchFunction1(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own expected type, so another type throws ClassCastException;
        // the Kotlin parameter checks throw for null.
        switch (this.id) {
            case 0:
                DefaultsHolder defaultsHolder = (DefaultsHolder) obj;
                SchemeDefaults schemeDefaults = SchemeDefaults.$$INSTANCE;
                // Cases 0 and 1 return the holder unchanged once it is known to be non-null.
                Intrinsics.checkNotNullParameter(defaultsHolder, "");
                return defaultsHolder;
            case 1:
                DefaultsHolder defaultsHolder2 = (DefaultsHolder) obj;
                SchemeDefaults schemeDefaults2 = SchemeDefaults.$$INSTANCE;
                Intrinsics.checkNotNullParameter(defaultsHolder2, "");
                return defaultsHolder2;
            case 2:
                SemanticsConfiguration layerScope = (SemanticsConfiguration) obj;
                float f = Sizes.value;
                return UnitValue.INSTANCE;
            case 3:
                Element element = (Element) obj;
                // Null is not a Group, so a null element yields true, as does any non-group
                // element; only a Group yields false.
                return Boolean.valueOf(!(element instanceof Group));
            case 4:
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) obj;
                // The shift moves the upper 32 bits down and the int cast keeps them as the width,
                // e.g. packed 0x0000006400000032 gives 100. Alpha is then fixed at zero.
                long packedValue = semanticsBuilder.getNode().getPackedValue() >> 32;
                semanticsBuilder.set(SemanticsBuilder.WIDTH, (int) packedValue);
                semanticsBuilder.set(SemanticsBuilder.ALPHA, Float.valueOf(0.0f));
                return UnitValue.INSTANCE;
            case 5:
                Cursor cursor = (Cursor) obj;
                int i = LayoutDefaults.SPACING;
                return UnitValue.INSTANCE;
            case 6:
                HeaderItem headerItem = (HeaderItem) obj;
                Intrinsics.checkNotNullParameter(headerItem, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // Returns false only when the name has text and the kind is not UNNAMED; a blank
                // name or an UNNAMED kind yields true.
                if (StringUtils.hasText(headerItem.name)) {
                    ItemKind itemKind = headerItem.kind;
                    ItemKind itemKind2 = ItemKind.UNNAMED;
                    if (itemKind != itemKind2) {
                        return false;
                    }
                }
                return true;
            case 7:
                ItemKey itemKey = (ItemKey) obj;
                Intrinsics.checkNotNullParameter(itemKey, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                return ItemKeys.cacheKey(itemKey.first);
            case 8:
                BeautyPreset beautyPreset = (BeautyPreset) obj;
                Intrinsics.checkNotNullParameter(beautyPreset, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // The prefixes keep the keys from cases 8 and 9 apart; e.g. preset id abc becomes
                // system-abc here and user-abc in case 9.
                return Intrinsics.stringPlus("system-", beautyPreset.id);
            case 9:
                BeautyPreset beautyPreset2 = (BeautyPreset) obj;
                Intrinsics.checkNotNullParameter(beautyPreset2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                return Intrinsics.stringPlus("user-", beautyPreset2.id);
            case 10:
                ((CanvasDrawScope) ((CanvasDrawScope) obj)).drawContent();
                return UnitValue.INSTANCE;
            case 11:
                CompositeEffect compositeEffect = (CompositeEffect) obj;
                CompositionLocal contextLocal = AndroidCompositionLocals.LocalContext;
                // TV devices (leanback) use a fixed spec instead of the default one.
                return !((Context) compositeEffect.get(contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback") ? ScrollDefaults2.$$INSTANCE.getDefaultBringIntoViewSpec$foundation() : BringIntoViewSpecs.Default;
            case 12:
                // Parses a "code<TAB>name" line; returns null when the line does not fit.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                int indexOfChar = StringUtils.indexOfChar(str, '\t', 0, 6);
                // Rejects a line whose tab index is not above zero or is its last character, e.g.
                // a leading tab leaves no code and a trailing one leaves no name.
                if (indexOfChar <= 0 || indexOfChar == StringUtils.lastIndex(str)) {
                    return null;
                }
                String substring = str.substring(0, indexOfChar);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // A non-numeric code such as 4x makes the whole line yield null rather than a
                // default code.
                Long parseLongOrNull = StringChecker.parseLongOrNull(substring);
                if (parseLongOrNull == null) {
                    return null;
                }
                long longValue = parseLongOrNull.longValue();
                String substring2 = str.substring(indexOfChar + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                String obj2 = StringUtils.trim(substring2).toString();
                // The name is trimmed first, so a name of only spaces also yields null; "42\t Foo
                // " gives code 42 and name Foo.
                if (obj2.length() != 0) {
                    // Every parsed entry gets the same bundled file path and catalog source.
                    return new Identifier(longValue, obj2, -1, "bundled/code_table_base.tsv", "catalog", 0, 0);
                }
                return null;
            case 13:
                SemanticsConfiguration layerScope2 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(layerScope2, "$this$semantics");
                // Case 13 calls applyHeading with 0 and case 14 calls applyContainer; both return
                // the unit value.
                SemanticsProperties.applyHeading(layerScope2, 0);
                return UnitValue.INSTANCE;
            case 14:
                SemanticsConfiguration layerScope3 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(layerScope3, "$this$semantics");
                SemanticsProperties.applyContainer(layerScope3);
                return UnitValue.INSTANCE;
            case 15:
                // Cases 15 to 28 map a DynamicScheme to a palette, a tone or a contrast curve. The
                // tone cases choose between two constants by the dark flag or the monochrome
                // check.
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme, "");
                return dynamicScheme.neutralPalette;
            case 16:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme2, "");
                // Light schemes get tone 10, and dark ones get 90.
                return !dynamicScheme2.isDark ? Double.valueOf(10.0d) : Double.valueOf(90.0d);
            case 17:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "");
                // Cases 17, 20 and 26 each build a new curve of four ascending values on every
                // call, whatever the scheme.
                return new ContrastCurve(4.5d, 7.0d, 11.0d, 21.0d);
            case 18:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme3, "");
                return dynamicScheme3.tertiaryPalette;
            case 19:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme4, "");
                // Gives tone 80 unless the scheme is monochrome, then 30. Case 22 gives 25 for
                // monochrome and 30 otherwise. Case 28 gives 90 for monochrome and 30 otherwise.
                return !HighestSurfaceColor.INSTANCE.isMonochrome(dynamicScheme4) ? Double.valueOf(80.0d) : Double.valueOf(30.0d);
            case 20:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "");
                return new ContrastCurve(1.0d, 1.0d, 3.0d, 4.5d);
            case 21:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme5, "");
                return dynamicScheme5.secondaryPalette;
            case 22:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme6, "");
                return HighestSurfaceColor.INSTANCE.isMonochrome(dynamicScheme6) ? Double.valueOf(25.0d) : Double.valueOf(30.0d);
            case 23:
                ColorSchemeSource colorSchemeSource = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "");
                // Cases 23 and 24 and the default use the scheme only for its null check. They
                // return the light, dark or default scheme of the shared spec source.
                return colorSchemeSource.getLightScheme();
            case 24:
                ColorSchemeSource colorSchemeSource2 = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "");
                return colorSchemeSource2.getDarkScheme();
            case 25:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme7, "");
                return dynamicScheme7.primaryPalette;
            case 26:
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "");
                return new ContrastCurve(3.0d, 4.5d, 7.0d, 11.0d);
            case 27:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme8, "");
                return dynamicScheme8.primaryPalette;
            case 28:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                Intrinsics.checkNotNullParameter(dynamicScheme9, "");
                return !HighestSurfaceColor.INSTANCE.isMonochrome(dynamicScheme9) ? Double.valueOf(30.0d) : Double.valueOf(90.0d);
            default:
                ColorSchemeSource colorSchemeSource3 = ColorSchemeSource.spec;
                Intrinsics.checkNotNullParameter((DynamicScheme) obj, "");
                return colorSchemeSource3.getDefaultScheme();
        }
    }
}
