package app.ui;

/** Circular progress: the arc drawing that spinners share, and a spinner of the theme's colours. */
public final class ArcDrawer {
    private ArcDrawer() {
    }

    /** An arc from startAngle through sweep degrees, inset by half the stroke so that the stroke stays inside the size. */
    public static void drawArc(DrawScope2 scope, float startAngle, float sweep, long color, StrokeStyle stroke) {
        float inset = stroke.width / 2.0f;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - 2.0f * inset;
        float height = Float.intBitsToFloat((int) size) - 2.0f * inset;
        long topLeft = FloatValue.pack(inset, inset);
        long arcSize = FloatValue.pack(width, height);
        scope.drawColorArc(color, startAngle, sweep, topLeft, arcSize, stroke, DrawScope2.defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * A spinner: a track ring and a quarter arc in the theme's primary colour, size dp across with a strokeWidth dp
     * stroke. Mask bits mark the defaults: bit 1 the modifier, 2 the colour (primary), 4 the size (24), 8 the track
     * colour (the colour at 24%), 16 the cap (round), 32 the stroke width (3).
     */
    public static void draw(Combinable modifier, long color, float size, long trackColor, int cap, float strokeWidth, TaskProvider composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        Combinable base = (defaults & 1) != 0 || modifier == null ? Combinable.EMPTY : modifier;
        long arcColor = (defaults & 2) != 0 ? ((ColorScheme) impl.consume(AppColorsKt.LocalAppColors)).primary() : color;
        float diameter = (defaults & 4) != 0 ? 24.0f : size;
        long ringColor = (defaults & 8) != 0 ? ColorDefaults.withAlpha(0.24f, arcColor) : trackColor;
        int strokeCap = (defaults & 16) != 0 ? 1 : cap;
        float stroke = (defaults & 32) != 0 ? 3.0f : strokeWidth;
        Combinable spinner = UiHelpers.drawBehind(SizeModifiers.size(base, diameter), scope -> {
            DrawScope2 drawScope = (DrawScope2) scope;
            StrokeStyle style = new StrokeStyle(drawScope.toPx(stroke), 4.0f, strokeCap, 0);
            drawArc(drawScope, 0.0f, 360.0f, ringColor, style);
            drawArc(drawScope, -90.0f, 90.0f, arcColor, style);
            return UnitValue.INSTANCE;
        });
        Surface.spacer(composer, spinner);
    }

    /** A spinner of the default size in the given colours, cap and stroke width (AnimationLambda restarts it). */
    public static void draw(Combinable modifier, long color, long trackColor, int cap, float strokeWidth, TaskProvider composer, int changed) {
        draw(modifier, color, 0.0f, trackColor, cap, strokeWidth, composer, changed, 4);
    }
}
