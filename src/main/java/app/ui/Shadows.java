package app.ui;

/** The drop shadow under a glass surface: blur radius and offset in dp, colour and alpha. */
public final class Shadows {
    public static final Shadows DEFAULT = new Shadows(24.0f, 0.0f, 4.0f, ColorDefaults.withAlpha(0.1f, ColorDefaults.BLACK), 1.0f);

    public final float radius;
    public final float offsetX;
    public final float offsetY;
    public final long color;
    public final float alpha;

    public Shadows(float radius, float offsetX, float offsetY, long color, float alpha) {
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
        this.alpha = alpha;
    }
}
