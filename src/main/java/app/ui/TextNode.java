/*
 * Turns a style and a string into drawn text. measure builds the paint for the style at the
 * scope's density, lays the string out with StaticLayout in a width clamped to the constraints,
 * and keeps that layout in the layout field. It then sizes the node to that width and the layout's
 * height, measures the wrapped content at exactly that size and places it at the origin. draw
 * paints the kept layout and then the content, so text shows only after a measure has run. The
 * semantics expose the string under "Text".
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The node of a Text: lays the string out with android.text.StaticLayout in the width the constraints allow (at most
 * maxLines lines, ellipsized when overflow is Ellipsis), takes the layout's size, and draws the layout.
 */
public final class TextNode extends ModifierNode implements LayoutNodeModifier, Drawable2, SemanticsModifier {
    public String text;
    public TextStyleSpec style;
    public int overflow;
    public int maxLines;
    public StaticLayout layout;

    public TextNode(String text, TextStyleSpec style, int overflow, int maxLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    /** The paint of the style at the density: size (14 sp when unspecified), weight, family and letter spacing. */
    public static TextPaint paintOf(TextStyleSpec style, Density3 density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.density = density.density();
        long fontSize = TextUnits.isUnspecified(style.fontSize) ? TextUnits.sp(14) : style.fontSize;
        float sizePx = density.textUnitToPx(fontSize);
        paint.setTextSize(sizePx);
        Typeface family = style.fontFamily != null ? Typeface.create(style.fontFamily.name, Typeface.NORMAL) : Typeface.DEFAULT;
        int weight = style.fontWeight != null ? style.fontWeight.weight : 400;
        // From API 28 the exact weight is passed through. Below that only a bold flag exists, so
        // weights from 600 up become bold and all others normal, e.g. 500 draws normal and 700
        // bold.
        if (Build.VERSION.SDK_INT >= 28) {
            paint.setTypeface(Typeface.create(family, weight, false));
        } else {
            paint.setTypeface(Typeface.create(family, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        }
        // Only sp spacing is applied here. setLetterSpacing takes ems, so the pixel spacing is
        // divided by the text size: 1.4 px over 14 px gives 0.1. The sizePx check keeps the
        // division off zero.
        if (!TextUnits.isUnspecified(style.letterSpacing) && (style.letterSpacing & 0xff00000000L) == TextUnits.SP && sizePx > 0) {
            paint.setLetterSpacing(density.textUnitToPx(style.letterSpacing) / sizePx);
        }
        // An unspecified colour falls back to black, the same fallback draw uses.
        long color = style.color == ColorDefaults.UNSPECIFIED ? ColorDefaults.BLACK : style.color;
        paint.setColor(ColorDefaults.toArgb(color));
        return paint;
    }

    /**
     * Maps the style's textAlign codes to Layout alignments. 0 (not set) and any code not listed
     * give normal alignment.
     */
    private static Layout.Alignment alignmentOf(int textAlign) {
        switch (textAlign) {
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        TextPaint paint = paintOf(style, scope);
        String value = text == null ? "" : text;
        // With no bounded max width the cap is half of Integer.MAX_VALUE, so the text's desired
        // one-line width decides the width.
        int maxWidth = Advance.hasBoundedMaxWidth(constraints) ? Advance.maxWidth(constraints) : Integer.MAX_VALUE / 2;
        int desired = (int) Math.ceil(Layout.getDesiredWidth(value, paint));
        // The desired width is clamped into the constraints, e.g. desired 120 with max 100 gives
        // 100 and the text wraps, and a min of 200 widens it to 200.
        int width = Math.max(Advance.minWidth(constraints), Math.min(desired, maxWidth));
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(value, 0, value.length(), paint, Math.max(width, 0))
                .setAlignment(alignmentOf(style.textAlign))
                .setIncludePad(false)
                .setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        // Only overflow 2 ellipsizes, at the end of the last allowed line. Any other value leaves
        // the text cut at the line limit.
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        // An sp line height becomes a spacing multiplier of the target over the font's natural
        // line spacing, e.g. 20 px over 16 px gives 1.25.
        if (!TextUnits.isUnspecified(style.lineHeight) && (style.lineHeight & 0xff00000000L) == TextUnits.SP) {
            float lineHeight = scope.textUnitToPx(style.lineHeight);
            float natural = paint.getFontMetrics(null);
            if (natural > 0) {
                builder.setLineSpacing(0f, lineHeight / natural);
            }
        }
        StaticLayout built = builder.build();
        // Kept for draw, which has no constraints of its own to lay the text out again.
        layout = built;
        int w = Advance.constrainWidth(constraints, width);
        int h = Advance.constrainHeight(constraints, built.getHeight());
        // The wrapped content gets fixed constraints of the node's own size, so it fills exactly
        // the text's box.
        Measurable2 placeable = measurable.measure(Advance.fixed(w, h));
        return scope.layout(w, h, null, placementScope -> {
            LayoutPlaceable.placeRelative((LayoutPlaceable) placementScope, placeable, 0, 0);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        // This is null until the first measure, and then only the content is drawn.
        StaticLayout current = layout;
        if (current != null) {
            scope.drawTextLayout(current, 0L, style.color == ColorDefaults.UNSPECIFIED ? ColorDefaults.BLACK : style.color,
                    FillStyle.INSTANCE, 3);
        }
        scope.drawContent();
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        config.set("Text", text);
    }
}
