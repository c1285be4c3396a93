/*
 * Draws a layout node's modifier chain onto an Android canvas. drawNodes builds a DrawContext and
 * a scope for a coordinator, sets the chain's head as the current node, and runs drawContent while
 * observing state reads, so that a later change invalidates the owning view. drawContent finds the
 * next Drawable2 node of the same coordinator below the current one and lets it draw; that node
 * may call drawContent again to reach deeper nodes. When no such node remains, the coordinator
 * draws its own content. The current node and the context size are shared state, saved and
 * restored around each nested draw, and most draw methods paint through one reused Paint.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;

/**
 * The scope a layout node's modifier nodes draw in: drawing goes onto the canvas of its draw context, at the size,
 * density and layout direction of the coordinator drawn. drawContent draws what the current node wraps: the next
 * drawing node of the same coordinator, else the coordinator's content (the inner layout and the children).
 */
public final class CanvasDrawScope implements DrawScope2 {
    public final DrawContext drawContext;
    /**
     * Always the same object as drawContext.
     */
    public final DrawContext params;
    public final CanvasDrawScope canvasDrawScope = this;
    /** The stroke paint, made on first use. */
    public AndroidPaint strokePaint;
    /**
     * Shared by colorPaint and brushPaint, which reset it on every call, so a returned paint holds
     * only until the next draw call.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null for a scope built with the no-argument constructor; drawContent then draws nothing.
     */
    private final Drawing coordinator;
    private final LayerHandle layer;
    /**
     * The node whose draw is running. drawContent searches below it and puts it back once the
     * nested node has drawn.
     */
    private ModifierNode current;

    /** A scope of its own, drawing offscreen into whatever canvas its context is given. */
    public CanvasDrawScope() {
        this(new DrawContext(null, null, LayoutDirection2.Ltr, 0L), null, null);
    }

    public CanvasDrawScope(DrawContext drawContext, Drawing coordinator, LayerHandle layer) {
        this.drawContext = drawContext;
        this.params = drawContext;
        this.coordinator = coordinator;
        this.layer = layer;
    }

    /** Draws a coordinator: its drawing nodes in chain order, each wrapping the next, then its content. */
    public static void drawNodes(Drawing coordinator, DrawCanvas canvas, LayerHandle layer) {
        // Turns the coordinator's integer size into the packed float size used for drawing.
        long size = IntSize.toSize(coordinator.size);
        // Saved so the canvas gets back the context it had before this coordinator drew.
        DrawContext previous = canvas.context;
        DrawContext context = new DrawContext(canvas, coordinator.layoutNode.density, coordinator.layoutNode.layoutDirection, size);
        CanvasDrawScope scope = new CanvasDrawScope(context, coordinator, layer);
        // The search in nextDrawNode begins at this node's child, so it covers the chain below the
        // head.
        scope.current = coordinator.layoutNode.nodes.head;
        Owner owner = coordinator.layoutNode.owner;
        // a later change of a state read while drawing draws the view again
        MutableState2.observeReads(() -> {
            // Only an owner that is an Android view is asked to redraw; postInvalidate may be
            // called from a thread other than the UI thread.
            if (owner instanceof android.view.View) {
                ((android.view.View) owner).postInvalidate();
            }
            return kotlin.Unit.INSTANCE;
        }, () -> {
            scope.drawContent();
            return kotlin.Unit.INSTANCE;
        });
        // Restores the context the canvas had on entry.
        canvas.context = previous;
    }

    private ModifierNode nextDrawNode(ModifierNode from) {
        // Follows child links starting below from. For example, in head → A → B, where A is a
        // Drawable2 of another coordinator and B is a Drawable2 of this one, B is returned.
        for (ModifierNode node = from.child; node != null; node = node.child) {
            if (node.coordinator == coordinator && node instanceof Drawable2) {
                return node;
            }
        }
        return null;
    }

    /** Asks the view that shows the node's tree to draw again. */
    public static void invalidateDraw(ModifierNode node) {
        LayoutNode layoutNode = node.layoutNode;
        // A node without a layout node, or whose owner is not a view, asks for no redraw.
        if (layoutNode != null && layoutNode.owner instanceof android.view.View) {
            ((android.view.View) layoutNode.owner).invalidate();
        }
    }

    /** Draws what the node now drawing wraps. */
    public void drawContent() {
        // A scope made with no coordinator has nothing to wrap.
        if (coordinator == null) {
            return;
        }
        ModifierNode node = nextDrawNode(current);
        if (node == null) {
            // The size is saved and put back around the coordinator's own drawing, so this scope's
            // size is unchanged afterwards.
            long size = drawContext.size;
            coordinator.drawContent(drawContext.canvas, layer);
            drawContext.size = size;
            return;
        }
        // current moves to the found node so that its own drawContent call continues the search
        // below it; the finally block restores current even if draw throws.
        ModifierNode outer = current;
        current = node;
        long size = drawContext.size;
        try {
            ((Drawable2) node).draw(this);
        } finally {
            current = outer;
            drawContext.size = size;
            // Points the canvas back at this scope's context once the nested node has finished.
            drawContext.canvas.context = drawContext;
        }
    }


    @Override
    public float density() {
        // Density and font scale both come from the density object kept in the draw context.
        return drawContext.density.density();
    }

    @Override
    public float fontScale() {
        return drawContext.density.fontScale();
    }

    @Override
    public DrawContext getDrawContext() {
        return drawContext;
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return drawContext.layoutDirection;
    }

    /** A paint for a brush or a colour (brush null) with the style, alpha, colour filter and blend mode. */
    public static Paint configurePaint(DrawContext context, ColorFilter2 brush, AngleTable style, float alpha, ColorDefaults2 colorFilter, int blendMode) {
        // Makes a new Paint on each call, unlike the instance draw methods, which reuse one.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) {
            // The brush fills the paint using the context's current size and the given alpha.
            brush.applyTo(context.size, paint, alpha);
        }
        applyStyle(paint, style, colorFilter, blendMode);
        return paint;
    }

    private static void applyStyle(Paint paint, AngleTable style, ColorDefaults2 colorFilter, int blendMode) {
        // Any style other than StrokeStyle draws filled.
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            // Cap and join indexes are clamped to 0..2, the three entries of Paint.Cap and
            // Paint.Join; for example, cap 5 becomes 2 and -1 becomes 0.
            paint.setStrokeCap(Paint.Cap.values()[Math.min(Math.max(stroke.cap, 0), 2)]);
            paint.setStrokeJoin(Paint.Join.values()[Math.min(Math.max(stroke.join, 0), 2)]);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        // A null filter clears any filter left on the paint.
        paint.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
        // Blend mode 3 leaves the paint's mode untouched. Other modes map to a BlendMode from API
        // 29, and to a PorterDuff transfer mode on older versions.
        if (blendMode != 3) {
            if (Build.VERSION.SDK_INT >= 29) {
                paint.setBlendMode(BlendModeMapper.toBlendMode(blendMode));
            } else {
                paint.setXfermode(new android.graphics.PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(blendMode)));
            }
        }
    }

    private Paint colorPaint(long color, float alpha, AngleTable style, ColorDefaults2 colorFilter, int blendMode) {
        // reset drops the settings of the previous draw call; anti-aliasing is then turned on
        // again.
        paint.reset();
        paint.setAntiAlias(true);
        // Alpha 1 keeps the colour as given; otherwise the colour's alpha is scaled, so a colour
        // alpha of 0.8 with alpha 0.5 becomes 0.4.
        paint.setColor(ColorDefaults.toArgb(alpha == 1.0f ? color : ColorDefaults.withAlpha(ColorDefaults.alphaOf(color) * alpha, color)));
        applyStyle(paint, style, colorFilter, blendMode);
        return paint;
    }

    private Paint brushPaint(ColorFilter2 brush, float alpha, AngleTable style, ColorDefaults2 colorFilter, int blendMode) {
        paint.reset();
        paint.setAntiAlias(true);
        // The brush is applied for the whole draw context size, not the size of the shape being
        // drawn.
        brush.applyTo(drawContext.size, paint, alpha);
        applyStyle(paint, style, colorFilter, blendMode);
        return paint;
    }

    private static float x(long packed) {
        // A packed long keeps the float bits of x in its high 32 bits and those of y in its low 32
        // bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static RectF rect(long topLeft, long size) {
        // Builds left, top, right and bottom from a packed top left and size; for example, top
        // left (10, 20) with size (30, 40) gives (10, 20, 40, 60).
        return new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
    }

    private android.graphics.Canvas canvas() {
        return drawContext.canvas.nativeCanvas;
    }

    @Override
    public void drawArc(ColorFilter2 brush, long topLeft, long size, float alpha, AngleTable style, ColorDefaults2 colorFilter, int blendMode) {
        canvas().drawRect(rect(topLeft, size), brushPaint(brush, alpha, style, colorFilter, blendMode));
    }

    @Override
    public void drawPath(BitmapImage image, ColorDefaults2 colorFilter, int blendMode) {
        // Draws the whole bitmap with its top left at (0, 0), through an opaque paint that carries
        // the colour filter and blend mode.
        canvas().drawBitmap(image.bitmap, 0f, 0f, colorPaint(ColorDefaults.BLACK, 1.0f, FillStyle.INSTANCE, colorFilter, blendMode));
    }

    @Override
    public void drawColorArc(long color, float startAngle, float sweepAngle, long topLeft, long size, AngleTable style, int blendMode) {
        // With useCenter false, the arc is drawn without lines to the centre.
        canvas().drawArc(rect(topLeft, size), startAngle, sweepAngle, false, colorPaint(color, 1.0f, style, null, blendMode));
    }

    @Override
    public void drawCircle(long color, float radius, long center, AngleTable style, int blendMode) {
        canvas().drawCircle(x(center), y(center), radius, colorPaint(color, 1.0f, style, null, blendMode));
    }

    /** Draws a text layout with its top left at the offset, in the colour (unspecified keeps the layout's own). */
    @Override
    public void drawTextLayout(Layout textLayout, long offset, long color, AngleTable style, int blendMode) {
        android.graphics.Canvas canvas = canvas();
        // The layout's own paint is changed for this draw, so its colour is saved here and set
        // back afterwards.
        int previousColor = textLayout.getPaint().getColor();
        if (color != ColorDefaults.UNSPECIFIED) {
            textLayout.getPaint().setColor(ColorDefaults.toArgb(color));
        }
        canvas.save();
        // The translation puts the layout's top left at the offset; save and restore undo the
        // move.
        canvas.translate(x(offset), y(offset));
        textLayout.draw(canvas);
        canvas.restore();
        textLayout.getPaint().setColor(previousColor);
    }

    @Override
    public void drawImageColored(PlatformPath path, long color, AngleTable style, int blendMode) {
        canvas().drawPath(path.nativePath, colorPaint(color, 1.0f, style, null, blendMode));
    }

    @Override
    public void drawLine(ShaderBrush brush, long start, long end, int blendMode) {
        canvas().drawLine(x(start), y(start), x(end), y(end), brushPaint(brush, 1.0f, new StrokeStyle(0f, 4f, 0, 0), null, blendMode));
    }

    @Override
    public void drawImage(PlatformPath path, ColorFilter2 brush, float alpha, AngleTable style, int blendMode) {
        canvas().drawPath(path.nativePath, brushPaint(brush, alpha, style, null, blendMode));
    }

    @Override
    public void drawBrushScaled(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorDefaults2 colorFilter, int blendMode, int filterQuality) {
        // Offsets and sizes here pack two ints, x in the high 32 bits and y in the low; for
        // example, offset (4, 8) with size (16, 16) cuts the source rectangle (4, 8, 20, 24).
        int sx = (int) (srcOffset >> 32);
        int sy = (int) srcOffset;
        Rect src = new Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize);
        // The destination rectangle starts at the canvas origin.
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        Paint p = colorPaint(ColorDefaults.BLACK, alpha, FillStyle.INSTANCE, colorFilter, blendMode);
        // Any filter quality other than 0 turns on bitmap filtering.
        p.setFilterBitmap(filterQuality != 0);
        canvas().drawBitmap(image.bitmap, src, dst, p);
    }

    @Override
    public void drawImageRect(long color, long topLeft, long size, long radius, AngleTable style, int blendMode) {
        // radius packs the corner's x and y radii as two floats.
        canvas().drawRoundRect(rect(topLeft, size), x(radius), y(radius), colorPaint(color, 1.0f, style, null, blendMode));
    }

    @Override
    public void drawColorLine(long color, long start, long end, float strokeWidth, int cap, int blendMode) {
        canvas().drawLine(x(start), y(start), x(end), y(end), colorPaint(color, 1.0f, new StrokeStyle(strokeWidth, 4f, cap, 0), null, blendMode));
    }

    @Override
    public void drawColorRect(long color, long topLeft, long size, float alpha, AngleTable style, int blendMode) {
        canvas().drawRect(rect(topLeft, size), colorPaint(color, alpha, style, null, blendMode));
    }

    /** Draws a rectangle with rounded corners (radius: two packed floats) in the brush. */
    public void drawRect(ColorFilter2 brush, long topLeft, long size, long radius, float alpha, AngleTable style, int blendMode) {
        canvas().drawRoundRect(rect(topLeft, size), x(radius), y(radius), brushPaint(brush, alpha, style, null, blendMode));
    }

    /** Draws a bitmap into the rectangle. */
    public void drawBitmap(Bitmap bitmap, long topLeft, long size, float alpha, ColorDefaults2 colorFilter) {
        // A null source rectangle draws the whole bitmap scaled into the target rectangle; blend
        // mode 3 leaves the paint's blend mode as reset left it.
        canvas().drawBitmap(bitmap, null, rect(topLeft, size), colorPaint(ColorDefaults.BLACK, alpha, FillStyle.INSTANCE, colorFilter, 3));
    }
}
