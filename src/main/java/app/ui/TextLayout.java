package app.ui;

/** The result of laying out a text: its size packed as width (high 32 bits) and height (low 32 bits). */
public final class TextLayout {
    public final long size;

    public TextLayout(long size) {
        this.size = size;
    }
}
