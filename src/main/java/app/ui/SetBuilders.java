package app.ui;

import kotlin.jvm.functions.Function1;

/** The Text composable: a layout node showing a string in a style. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /**
     * Shows text. Colour, font size, weight, letter spacing and line height given here take the place of the style's
     * (unspecified ones keep it; the style merges onto the local text style, the colour defaults to the local content
     * colour); overflow 2 ellipsizes; maxLines 0 means no limit.
     * Some callers pass the weight in the place of fontStyle: a FontWeight there is taken as the weight.
     */
    public static void Text(String text, Combinable modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyleSpec style, TaskProvider composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextStyleSpec local = (TextStyleSpec) composerImpl.consume(TextFieldComponents.LOCAL_STYLE);
        TextStyleSpec base = style != null ? local.merge(style) : local;
        long contentColor = ((ColorDefaults) composerImpl.consume(ColorLocals.CONTENT_COLOR)).value;
        FontWeight weight = fontWeight != null ? fontWeight : fontStyle instanceof FontWeight ? (FontWeight) fontStyle : base.fontWeight;
        TextStyleSpec merged = new TextStyleSpec(color != ColorDefaults.UNSPECIFIED && color != 0L ? color
                : base.color != ColorDefaults.UNSPECIFIED ? base.color : contentColor,
                TextUnits.isUnspecified(fontSize) || fontSize == 0L ? base.fontSize : fontSize, weight, base.fontFamily,
                TextUnits.isUnspecified(letterSpacing) || letterSpacing == 0L ? base.letterSpacing : letterSpacing, base.textAlign,
                TextUnits.isUnspecified(lineHeight) || lineHeight == 0L ? base.lineHeight : lineHeight);
        Combinable textModifier = (modifier != null ? modifier : Combinable.EMPTY).then(new TextElement(text, merged, overflow, maxLines));
        Surface.layout(textModifier, DefaultMeasurePolicy.INSTANCE, null, composer);
    }

    /** Basic text: the string in exactly the given style; overflow 2 ellipsizes, maxLines 0 means no limit. */
    public static void basicText(String text, Combinable modifier, TextStyleSpec style, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, TaskProvider composer, int changed, int defaults) {
        Combinable textModifier = (modifier != null ? modifier : Combinable.EMPTY).then(new TextElement(text, style, overflow, maxLines));
        Surface.layout(textModifier, DefaultMeasurePolicy.INSTANCE, null, composer);
    }
}
