package app.ui;

/**
 * The frosted look of a bar over scrolling content: this toolkit draws no blur, so the bar gets the style's tint
 * (or its background colour) laid over what is behind it.
 */
public final class BlurModifiers {
    private BlurModifiers() {
    }

    public static Combinable blurEffect(ColorSchemeHolder holder, BlurStyle style) {
        if (style.tint instanceof ColorFilter2) {
            return BackgroundModifiers.background(Combinable.EMPTY, (ColorFilter2) style.tint, RoundedCornerShape.of(0f), 1.0F);
        }
        return style.backgroundColor != ColorDefaults.UNSPECIFIED
                ? BackgroundModifiers.background(Combinable.EMPTY, style.backgroundColor, RoundedCornerShape.of(0f)) : Combinable.EMPTY;
    }
}
