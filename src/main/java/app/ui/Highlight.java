package app.ui;

/** The bright edge drawn around a glass surface: its stroke width and blur radius in dp, and its alpha. */
public final class Highlight {
    public static final Highlight DEFAULT = new Highlight(0.5f, 0.25f, 1.0f);

    public final float width;
    public final float blurRadius;
    public final float alpha;

    public Highlight(float width, float blurRadius, float alpha) {
        this.width = width;
        this.blurRadius = blurRadius;
        this.alpha = alpha;
    }

    public static Highlight withAlpha(Highlight highlight, float alpha) {
        return new Highlight(highlight.width, highlight.blurRadius, alpha);
    }
}
