/*
 * Stores all arguments of one TextFieldComponents.styledText call and repeats that call each time
 * it is invoked with a composer and an Integer, returning UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import app.ui.Combinable;
import app.ui.TaskProvider;

public final class TextContent implements Function2 {
    public final String text;
    public final Combinable style;
    public final long color;
    public final long fontSize;
    public final long fontWeight;
    public final long letterSpacing;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyleSpec fontFamily;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextContent(String text, Combinable style, long color, long fontSize, long fontWeight, long letterSpacing,
                       int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec fontFamily,
                       int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamily = fontFamily;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a TaskProvider; the Integer is unboxed only so that a null
        // fails, and its value is ignored.
        TaskProvider composer = (TaskProvider) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on in the first flag word before updateChangedFlags, so changedFlags 4
        // becomes 5 before the update. The second word is updated as stored, and defaultFlags is
        // passed unchanged.
        int change = Bitmask.updateChangedFlags(changedFlags | 1);
        int change2 = Bitmask.updateChangedFlags(changedFlags2);
        TextFieldComponents.styledText(text, style, color, fontSize, fontWeight, letterSpacing, overflow,
                softWrap, maxLines, minLines, fontFamily, composer, change, change2, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
