package app.ui;

/** The font of a text span: family, weight, style (0 normal, 1 italic) and synthesis flags, each maybe unset. */
public final class SpanFontStyle {
    public final TypefaceFamily fontFamily;
    public final FontWeight fontWeight;
    public final IntCell fontStyle;
    public final IntCell fontSynthesis;

    public SpanFontStyle(TypefaceFamily fontFamily, FontWeight fontWeight, IntCell fontStyle, IntCell fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
