package app.ui;

/** One paragraph of a laid-out text, with the lines of its layout. */
public final class ParagraphLayout {
    public final LineLayout layout;

    public ParagraphLayout(LineLayout layout) {
        this.layout = layout;
    }
}
