/*
 * Immutable set of paragraph-level text settings with value equality, a readable toString, and a
 * merge that combines another style's settings through ParagraphStyles.a. The constructor stores
 * the nine values as given and checks only lineHeight. equals, hashCode and toString all cover the
 * same nine fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle implements TextAnnotation {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed TextUnit value, compared and checked through TextUnit helpers rather than as a raw
     * long.
     */
    public final long lineHeight;
    public final TextIndentSpec textIndent;
    public final PlatformStyleSpec platformStyle;
    public final LineHeightStyleSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec textMotion;

    public ParagraphStyle(int i, int i2, long j, TextIndentSpec textIndentSpec, PlatformStyleSpec platformStyleSpec, LineHeightStyleSpec lineHeightStyleSpec, int i3, int i4, TextMotionSpec textMotionSpec) {
        this.textAlign = i;
        this.textDirection = i2;
        this.lineHeight = j;
        this.textIndent = textIndentSpec;
        this.platformStyle = platformStyleSpec;
        this.lineHeightStyle = lineHeightStyleSpec;
        this.lineBreak = i3;
        this.hyphens = i4;
        this.textMotion = textMotionSpec;
        // A lineHeight that is set but negative is reported through ErrorReporter.b; so is NaN,
        // since !(v >= 0) holds for NaN. All fields are already assigned when this runs.
        if (!TextUnit.valueEquals(j, TextUnit.unspecified) && !(TextUnit.extractValue(j) >= 0.0f)) {
            ErrorReporter.b("lineHeight can't be negative (" + TextUnit.extractValue(j) + ')');
        }
    }

    /**
     * A null argument returns this style unchanged. Otherwise this style and all nine of the
     * argument's fields go to ParagraphStyles.a, which decides how each is combined.
     */
    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        return ParagraphStyles.a(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
        // Integer fields compare by value, lineHeight by TextUnit.valueEquals, and the object
        // fields null-safely through Intrinsics.areEqual.
        if (this.textAlign != paragraphStyle.textAlign || this.textDirection != paragraphStyle.textDirection || !TextUnit.valueEquals(this.lineHeight, paragraphStyle.lineHeight) || !Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent) || !Intrinsics.areEqual(this.platformStyle, paragraphStyle.platformStyle) || !Intrinsics.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle) || this.lineBreak != paragraphStyle.lineBreak || this.hyphens != paragraphStyle.hyphens || !Intrinsics.areEqual(this.textMotion, paragraphStyle.textMotion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order as equals, multiplying by 31 between steps. Null object
        // fields add 0, and textMotion is added last without a further multiply.
        int hashCode = Integer.hashCode(this.textAlign) * 31;
        TextUnitType[] textUnitTypeArr = TextUnit.unitTypes;
        int f = ValueUtils.f(ValueUtils.b(this.textDirection, hashCode, 31), this.lineHeight, 31);
        TextIndentSpec textIndentSpec = this.textIndent;
        int i = 0;
        int hashCode2 = (f + (textIndentSpec != null ? textIndentSpec.hashCode() : 0)) * 31;
        PlatformStyleSpec platformStyleSpec = this.platformStyle;
        int hashCode3 = (hashCode2 + (platformStyleSpec != null ? platformStyleSpec.hashCode() : 0)) * 31;
        LineHeightStyleSpec lineHeightStyleSpec = this.lineHeightStyle;
        int hashCode4 = (hashCode3 + (lineHeightStyleSpec != null ? lineHeightStyleSpec.hashCode() : 0)) * 31;
        int b = ValueUtils.b(this.hyphens, ValueUtils.b(this.lineBreak, hashCode4, 31), 31);
        TextMotionSpec textMotionSpec = this.textMotion;
        if (textMotionSpec != null) {
            i = textMotionSpec.hashCode();
        }
        return b + i;
    }

    @Override
    public final String toString() {
        // Integer codes and lineHeight are rendered through their format helpers rather than as
        // raw numbers; object fields use their own toString.
        return "ParagraphStyle(textAlign=" + TextAlignFormat.a(this.textAlign) + ", textDirection=" + TextDirectionFormat.a(this.textDirection) + ", lineHeight=" + TextUnit.describe(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakFormat.a(this.lineBreak) + ", hyphens=" + HyphensFormat.a(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
