package app.ui;

/** The colours of text selection: the handle and cursor colour, the selection background, and the cursor width in dp. */
public final class ColorValue {
    public final long handleColor;
    public final ColorHolder background;
    public final float cursorWidth;

    /** mask bit 4 (16) leaves nothing else to default; kept for the callers' form. */
    public ColorValue(long handleColor, ColorHolder background, float cursorWidth, int mask) {
        this.handleColor = handleColor;
        this.background = background;
        this.cursorWidth = cursorWidth;
    }
}
