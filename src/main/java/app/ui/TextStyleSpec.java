package app.ui;

/**
 * The style of a run of text. Colours are packed colour longs (16 = unspecified), sizes are packed
 * TextUnits (type 0 = unspecified), a null object means "not set" and textAlign 0 means "not set".
 * Bits of a copy mask that are SET mark the arguments left at their defaults: bit 0 colour, 1 font
 * size, 2 font weight, 5 font family, 7 letter spacing, 15 text align, 17 line height.
 */
public final class TextStyleSpec {
    public static final TextStyleSpec defaultStyle = new TextStyleSpec(ColorDefaults.UNSPECIFIED, TextUnits.DEFAULT_SIZE, null, TextUnits.DEFAULT_SIZE, 0, TextUnits.DEFAULT_SIZE, 0);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final TypefaceFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, TypefaceFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** A style from the given values; the mask marks the ones left at their defaults. */
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long lineHeight, int textAlign, long letterSpacing, int mask) {
        this((mask & 1) != 0 ? ColorDefaults.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnits.DEFAULT_SIZE : fontSize,
                (mask & 4) != 0 ? null : fontWeight, null, (mask & 0x80) != 0 ? TextUnits.DEFAULT_SIZE : letterSpacing,
                (mask & 0x8000) != 0 ? 0 : textAlign, (mask & 0x20000) != 0 ? TextUnits.DEFAULT_SIZE : lineHeight);
    }

    public long getColor() {
        return this.color;
    }

    /** This style with the given values laid over it; unset values in the mask or in the values keep this style's. */
    private TextStyleSpec with(long color, long fontSize, FontWeight fontWeight, TypefaceFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        return new TextStyleSpec(
                (mask & 1) == 0 && color != ColorDefaults.UNSPECIFIED ? color : this.color,
                (mask & 2) == 0 && !TextUnits.isUnspecified(fontSize) ? fontSize : this.fontSize,
                (mask & 4) == 0 && fontWeight != null ? fontWeight : this.fontWeight,
                (mask & 0x20) == 0 && fontFamily != null ? fontFamily : this.fontFamily,
                (mask & 0x80) == 0 && !TextUnits.isUnspecified(letterSpacing) ? letterSpacing : this.letterSpacing,
                (mask & 0x8000) == 0 && textAlign != 0 ? textAlign : this.textAlign,
                (mask & 0x20000) == 0 && !TextUnits.isUnspecified(lineHeight) ? lineHeight : this.lineHeight);
    }

    /** The style with font size, weight, family, letter spacing and line height replaced. */
    public static TextStyleSpec copyWith(TextStyleSpec style, long fontSize, FontWeight fontWeight, TypefaceFamily fontFamily, long letterSpacing, long lineHeight, Object unused, int mask) {
        return style.with(ColorDefaults.UNSPECIFIED, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, mask | 1 | 0x8000);
    }

    /** The style with colour, font size, weight, family, letter spacing, alignment and line height replaced. */
    public static TextStyleSpec copyWith(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, TypefaceFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        return style.with(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    /** This style with the values that the other style sets laid over it. */
    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null || other.equals(defaultStyle)) {
            return this;
        }
        return with(other.color, other.fontSize, other.fontWeight, other.fontFamily, other.letterSpacing, other.textAlign, other.lineHeight, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec other = (TextStyleSpec) o;
        return this.color == other.color && this.fontSize == other.fontSize && java.util.Objects.equals(this.fontWeight, other.fontWeight)
                && java.util.Objects.equals(this.fontFamily, other.fontFamily) && this.letterSpacing == other.letterSpacing
                && this.textAlign == other.textAlign && this.lineHeight == other.lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + ColorDefaults.describe(this.color) + ", fontSize=" + TextUnit.describe(this.fontSize) + ", fontWeight=" + this.fontWeight
                + ", fontFamily=" + this.fontFamily + ", letterSpacing=" + TextUnit.describe(this.letterSpacing) + ", textAlign=" + this.textAlign
                + ", lineHeight=" + TextUnit.describe(this.lineHeight) + ')';
    }
}
