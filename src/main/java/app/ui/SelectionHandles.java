package app.ui;

/** The handle drawn under one end of a text selection, which the user drags to move that end. */
public final class SelectionHandles {
    /** The handle's width and height in dp when no size is given. */
    private static final float HANDLE_SIZE = 25f;

    private SelectionHandles() {
    }

    /**
     * A round handle whose anchor is the position: a left handle (the start in left-to-right text, unless the
     * handles crossed) hangs to the left of it, a right handle to the right. The modifier takes its touches.
     */
    public static void SelectionHandle(OffsetProvider position, boolean isStart, TextRunDirection direction, boolean handlesCrossed, long size, float lineHeight, Combinable modifier, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Density3 density = (Density3) c.consume(AndroidCompositionLocals.LocalDensity);
        float handleSize = size != 0L ? FloatValue.x(size) : HANDLE_SIZE;
        boolean ltr = (direction == TextRunDirection.Ltr) != handlesCrossed;
        boolean isLeft = isStart == ltr;
        long anchor = position.provide();
        float x = FloatValue.x(anchor) / density.getDensity() - (isLeft ? handleSize : 0f);
        float y = FloatValue.y(anchor) / density.getDensity();
        long color = ((ColorScheme) c.consume(AppColorsKt.LocalAppColors)).primary();
        Combinable placed = SizeModifiers.height(SizeModifiers.width(LayoutEffects.offset(modifier, x, y), handleSize), handleSize);
        Surface.spacer(composer, BackgroundModifiers.background(placed, color, RoundedCornerShape.CAPSULE));
    }
}
