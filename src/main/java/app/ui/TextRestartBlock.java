package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts TextFieldComponents.styledText with the arguments it was called with. */
public final class TextRestartBlock implements Function2 {
    private final String text;
    private final Combinable modifier;
    private final long color;
    private final long fontSize;
    private final long letterSpacing;
    private final long lineHeight;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final TextStyleSpec style;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public TextRestartBlock(String text, Combinable modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        TextFieldComponents.styledText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
                (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), Bitmask.updateChangedFlags(changed1), defaults);
        return UnitValue.INSTANCE;
    }
}
