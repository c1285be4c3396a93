/*
 * Drawing scope whose abstract methods draw arcs, paths, circles, text, images, lines and rects,
 * reading size and layout direction from a draw context. The static helpers each take a bit mask
 * in which every set bit replaces one argument with a default: a zero origin, the area left from
 * origin to the scope's far corner, alpha 1, the fill style, a null filter, or the default blend
 * mode. Each helper then forwards to the matching draw method. Positions and sizes travel as two
 * floats packed into one long.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface DrawScope2 extends Density3 {
    public static final DrawDefaults defaults = DrawDefaults.$$INSTANCE;

    /**
     * Bit 4 resets alpha to 1 and bit 8 replaces the stroke with the fill style. Bit 32 picks the
     * default blend mode; with bit 32 clear the blend mode passed on is 0.
     */
    static void drawImageDefaults(DrawScope2 drawScope2, PlatformPath imageAsset, ColorFilter2 colorFilter, float alpha, StrokeStyle stroke, int mask) {
        float resolvedAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        AngleTable style = (mask & 8) != 0 ? FillStyle.INSTANCE : stroke;
        int blendMode = (mask & 32) != 0 ? defaults.getDefaultBlendMode_0nO6VwU() : 0;
        drawScope2.drawImage(imageAsset, colorFilter, resolvedAlpha, style, blendMode);
    }

    /**
     * Bit 2 moves the origin to packed zero, meaning both floats are 0. Bit 4 makes the extent the
     * scope size minus the origin, so the rect reaches the far corner. The blend mode is always
     * the default.
     */
    static void drawImageRectDefaults(DrawScope2 drawScope2, long color, long topLeft, long size, long radius, AngleTable style, int mask) {
        long origin;
        if ((mask & 2) != 0) {
            origin = 0;
        } else {
            origin = topLeft;
        }
        // Example: with a scope size of 100x50 and an origin of 10x5, the extent becomes 90x45.
        long extent = (mask & 4) != 0 ? minusPacked(drawScope2.getSize(), origin) : size;
        drawScope2.drawImageRect(color, origin, extent, radius, style, defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * Bit 16 drops the filter to null. The blend mode is always the default.
     */
    static void drawPathDefaults(DrawScope2 drawScope2, BitmapImage brush2, BlendColorFilter blendColorFilter, int mask) {
        BlendColorFilter colorFilter = (mask & 16) != 0 ? null : blendColorFilter;
        drawScope2.drawPath(brush2, colorFilter, defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * Works on a CanvasDrawScope directly and reads its size from the draw context. Alpha is fixed
     * at 1.
     */
    static void drawRectDefaults(CanvasDrawScope nodeDrawScope, ColorFilter2 colorFilter, long topLeft, long size, long radius, AngleTable style, int mask) {
        long origin;
        if ((mask & 2) != 0) {
            origin = 0;
        } else {
            origin = topLeft;
        }
        // The size is replaced before it is copied to the extent, so bit 4 measures from the
        // origin already chosen by bit 2.
        if ((mask & 4) != 0) {
            size = minusPacked(nodeDrawScope.drawContext.getSize(), origin);
        }
        long extent = size;
        AngleTable resolvedStyle = (mask & 32) != 0 ? FillStyle.INSTANCE : style;
        nodeDrawScope.drawRect(colorFilter, origin, extent, radius, 1.0f, resolvedStyle, defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * Bits 2, 4, 8, 16, 32 and 64 in turn default the origin, extent, alpha, style, filter and
     * blend mode. The origin is settled first because the defaulted extent is measured from it.
     */
    static void drawArcDefaults(DrawScope2 drawScope2, ColorFilter2 colorFilter, long topLeft, long size, float alpha, AngleTable style, BlendColorFilter blendColorFilter, int blendMode, int mask) {
        long origin;
        float resolvedAlpha;
        long extent;
        BlendColorFilter resolvedFilter;
        int resolvedBlendMode;
        if ((mask & 2) != 0) {
            origin = 0;
        } else {
            origin = topLeft;
        }
        if ((mask & 4) != 0) {
            extent = minusPacked(drawScope2.getSize(), origin);
        } else {
            extent = size;
        }
        if ((mask & 8) != 0) {
            resolvedAlpha = 1.0f;
        } else {
            resolvedAlpha = alpha;
        }
        if ((mask & 16) != 0) {
            style = FillStyle.INSTANCE;
        }
        if ((mask & 32) != 0) {
            resolvedFilter = null;
        } else {
            resolvedFilter = blendColorFilter;
        }
        if ((mask & 64) != 0) {
            resolvedBlendMode = defaults.getDefaultBlendMode_0nO6VwU();
        } else {
            resolvedBlendMode = blendMode;
        }
        drawScope2.drawArc(colorFilter, origin, extent, resolvedAlpha, style, resolvedFilter, resolvedBlendMode);
    }

    /**
     * Has no mask. The blend mode is always the default.
     */
    static void drawLineDefaults(DrawScope2 drawScope2, ShaderBrush shaderBrush, long start, long end) {
        drawScope2.drawLine(shaderBrush, start, end, defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * Bit 4 centers the circle at half the scope size through getCenter, and bit 16 switches to
     * the fill style.
     */
    static void drawCircleDefaults(DrawScope2 drawScope2, long color, float radius, long center, StrokeStyle stroke, int mask) {
        long resolvedCenter = (mask & 4) != 0 ? drawScope2.getCenter() : center;
        AngleTable style = (mask & 16) != 0 ? FillStyle.INSTANCE : stroke;
        drawScope2.drawCircle(color, radius, resolvedCenter, style, defaults.getDefaultBlendMode_0nO6VwU());
    }

    // Subtracts two pairs of floats that are each packed into one long (high and low 32 bits).
    static long minusPacked(long first, long second) {
        // The high 32 bits hold the first float and the low 32 bits hold the second. Each is
        // recovered from its raw bits, not converted numerically.
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The low word is masked to 32 bits so that y's sign bit does not spread into the high
        // word when widened to long.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The source offset is always 0. Bit 0x10 makes the destination size equal the source size,
     * bit 0x20 resets alpha to 1, and bit 0x200 picks the default filter quality.
     */
    static void drawBrushScaledDefaults(DrawScope2 drawScope2, BitmapImage brush2, long srcSize, long dstSize, float alpha, ColorDefaults2 colorFilter, int filterQuality, int mask) {
        long resolvedDstSize = (mask & 0x10) != 0 ? srcSize : dstSize;
        float resolvedAlpha = (mask & 0x20) != 0 ? 1.0f : alpha;
        DrawDefaults defaults = DrawScope2.defaults;
        drawScope2.drawBrushScaled(brush2, 0L, srcSize, resolvedDstSize, resolvedAlpha, colorFilter, defaults.getDefaultBlendMode_0nO6VwU(),
                (mask & 0x200) != 0 ? defaults.getDefaultFilterQuality_f_v9h1I() : filterQuality);
    }

    /** Records the block into the layer at the scope's size, density and layout direction. */
    static void recordLayer(DrawScope2 scope, GraphicsLayer layer, Function1 block) {
        layer.drawLayer(scope, scope.getLayoutDirection(), IntSize.toIntSize(scope.getSize()), block);
    }

    /**
     * The draw context's size is converted to an integer size before the layer records the block.
     */
    static void drawWithContentDefaults(CanvasDrawScope nodeDrawScope, GraphicsLayer drawLayer, Function1 block) {
        nodeDrawScope.drawWithContent(drawLayer, IntSize.toIntSize(nodeDrawScope.drawContext.getSize()), block);
    }

    /**
     * Bit 0x10 replaces the cap with 0. The blend mode is always the default.
     */
    static void drawColorLineDefaults(DrawScope2 drawScope2, long color, long start, long end, float strokeWidth, int cap, int mask) {
        drawScope2.drawColorLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap, defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * Bit 8 replaces the style with the fill style.
     */
    static void drawImageColoredDefaults(DrawScope2 drawScope2, PlatformPath imageAsset, long color, AngleTable style, int mask) {
        drawScope2.drawImageColored(imageAsset, color, (mask & 8) != 0 ? FillStyle.INSTANCE : style, defaults.getDefaultBlendMode_0nO6VwU());
    }

    /**
     * The origin is reset before the extent is computed, so bit 4 measures the remaining area from
     * the corrected origin. The style is always the fill style.
     */
    static void drawColorRectDefaults(DrawScope2 drawScope2, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        drawScope2.drawColorRect(color, topLeft, (mask & 4) != 0 ? minusPacked(drawScope2.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0f : alpha, FillStyle.INSTANCE,
                (mask & 0x40) != 0 ? defaults.getDefaultBlendMode_0nO6VwU() : blendMode);
    }

    /**
     * Skips the interface's draw methods. It configures paint with the fill style, alpha 1 and a
     * null filter, then draws straight onto the canvas. The blend mode is 12 unless bit 0x40
     * selects the default.
     */
    static void drawShaderCircleDefaults(CanvasDrawScope receiver, ShaderBrush shaderBrush, float radius, long center, int mask) {
        int blendMode = (mask & 0x40) != 0 ? defaults.getDefaultBlendMode_0nO6VwU() : 12;
        DrawContext canvasScope = ((CanvasDrawScope) receiver).drawContext;
        FillStyle fill = FillStyle.INSTANCE;
        canvasScope.drawParams.canvas.drawCircle(radius, center, CanvasDrawScope.configurePaint(canvasScope, shaderBrush, fill, 1.0f, null, blendMode));
    }

    default long getCenter() {
        // The packed size is scaled by 0.5; for example, a size of 200x100 gives a center of
        // 100x50.
        return FloatValue.times(0.5f, getDrawContext().getSize());
    }

    DrawContext getDrawContext();

    LayoutDirection2 getLayoutDirection();

    default long getSize() {
        return getDrawContext().getSize();
    }

    default void drawWithContent(GraphicsLayer drawLayer, long size, Function1 block) {
        // Records the block into the layer with this scope's layout direction and the size given
        // by the caller.
        drawLayer.drawLayer(this, getLayoutDirection(), size, block);
    }

    void drawArc(ColorFilter2 colorFilter2, long topLeft, long size, float alpha, AngleTable style, ColorDefaults2 colorDefaults2, int blendMode);

    void drawPath(BitmapImage brush2, ColorDefaults2 colorDefaults2, int blendMode);

    void drawColorArc(long color, float startAngle, float sweepAngle, long topLeft, long size, AngleTable style, int blendMode);

    void drawCircle(long color, float radius, long center, AngleTable style, int blendMode);

    void drawTextLayout(android.text.Layout textLayout, long offset, long color, AngleTable style, int blendMode);

    void drawImageColored(PlatformPath imageAsset, long color, AngleTable style, int blendMode);

    void drawLine(ShaderBrush shaderBrush, long start, long end, int blendMode);

    void drawImage(PlatformPath imageAsset, ColorFilter2 colorFilter2, float alpha, AngleTable style, int blendMode);

    void drawBrushScaled(BitmapImage brush2, long srcOffset, long srcSize, long dstSize, float alpha, ColorDefaults2 colorDefaults2, int blendMode, int filterQuality);

    void drawImageRect(long color, long topLeft, long size, long radius, AngleTable style, int blendMode);

    void drawColorLine(long color, long start, long end, float strokeWidth, int cap, int blendMode);

    void drawColorRect(long color, long topLeft, long size, float alpha, AngleTable style, int blendMode);
}
