package app.ui;

/** Background and clip modifiers. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /** Fills the shape behind the content with the colour. */
    public static Combinable background(Combinable modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, null, 1.0f, shape));
    }

    /** Fills the rectangle behind the content with the colour. */
    public static Combinable background(long color, Combinable modifier) {
        return background(modifier, color, OutlineShapeFactory.RECTANGLE);
    }

    /** Fills the shape behind the content with the brush at alpha. */
    public static Combinable background(Combinable modifier, ColorFilter2 brush, OutlineShape shape, float alpha) {
        return modifier.then(new BackgroundElement(ColorDefaults.UNSPECIFIED, brush, alpha, shape));
    }

    /** Draws the content only inside the shape. */
    public static Combinable clipWith(Combinable modifier, OutlineShape shape) {
        return modifier.then(new ClipElement(shape));
    }
}
