/*
 * Draws a background under a node's content: an optional solid color and an optional brush at
 * alpha, both filling the shape in sizeSpec, with the content drawn on top. A rectangle shape is
 * drawn straight over the whole area. Any other shape is turned into an Outline that is cached
 * against size, layout direction and shape, so it is rebuilt only when one of those changes.
 * onDestroy clears that cache and requests a redraw, and applySemantics reports the same shape to
 * semantics.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PainterNode extends ModifierNode implements Drawable2, Releasable2, SemanticsModifier {
    public ColorFilter2 painter;
    public OutlineShape sizeSpec;
    public float alpha;
    /**
     * A color equal to ColorDefaults.NONE skips the color fill entirely.
     */
    public long color;
    /**
     * cachedSize, cachedDirection and lastSizeSpec are the keys under which cachedPainter was
     * built; all three must match for it to be reused.
     */
    public long cachedSize;
    public LayoutDirection2 cachedDirection;
    public Outline cachedPainter;
    public OutlineShape lastSizeSpec;
    /**
     * Written by the observed NodeAction during a rebuild; draw clears it right after reading, so
     * the built outline does not linger here.
     */
    public Outline pendingPainter;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(CanvasDrawScope canvasDrawScope) {
        DrawScope2 drawScope2 = canvasDrawScope.canvasDrawScope;
        // Identity comparison with RECTANGLE: this path needs no outline, so it neither reads nor
        // updates the cache.
        if (this.sizeSpec == OutlineShapeFactory.RECTANGLE) {
            long currentColor = this.color;
            if (!ColorDefaults.colorsEqual(currentColor, ColorDefaults.NONE)) {
                DrawScope2.drawColorRectDefaults(canvasDrawScope, currentColor, 0L, 0L, 0.0f, 0, 126);
            }
            ColorFilter2 brush = this.painter;
            if (brush != null) {
                DrawScope2.drawArcDefaults(canvasDrawScope, brush, 0L, 0L, this.alpha, null, null, 0, 118);
            }
        } else {
            Outline outline;
            // sizeSpec is compared with equals, not identity, so an equal but distinct shape still
            // reuses the cached outline.
            if (Size.areEqual(drawScope2.getSize(), this.cachedSize) && canvasDrawScope.getLayoutDirection() == this.cachedDirection && Intrinsics.areEqual(this.lastSizeSpec, this.sizeSpec)) {
                outline = this.cachedPainter;
            } else {
                // Rebuilds the outline while observing reads; the result lands in pendingPainter
                NodeObservers.observe(this, new NodeAction(3, this, canvasDrawScope));
                outline = this.pendingPainter;
                this.pendingPainter = null;
            }
            this.cachedPainter = outline;
            this.cachedSize = drawScope2.getSize();
            this.cachedDirection = canvasDrawScope.getLayoutDirection();
            this.lastSizeSpec = this.sizeSpec;
            // A rebuild that left pendingPainter null fails here with an exception rather than
            // drawing nothing.
            Intrinsics.checkNotNull(outline);
            long currentColor = this.color;
            if (!ColorDefaults.colorsEqual(currentColor, ColorDefaults.NONE)) {
                long fillColor = this.color;
                int defaultBlendMode_0nO6VwU = DrawScope2.defaults.getDefaultBlendMode_0nO6VwU();
                // Each outline kind gets its own fill call; the rectangle color fill passes alpha
                // 1.0, while the brush fills below use alpha.
                if (outline instanceof RectangleOutline) {
                    Bounds rect = ((RectangleOutline) outline).rect;
                    long left = Float.floatToRawIntBits(rect.left);
                    // The top-left offset packs rect.left's float bits into the high 32 bits and
                    // rect.top's into the low 32; masking top with 4294967295L keeps its sign bits
                    // out of the high half.
                    canvasDrawScope.drawColorRect(fillColor, (Float.floatToRawIntBits(rect.top) & 4294967295L) | (left << 32), Size.sizeOf(rect), 1.0f, FillStyle.INSTANCE, defaultBlendMode_0nO6VwU);
                } else if (outline instanceof RoundedOutline) {
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    // A prebuilt path is filled as is; without one, the rounded rect is drawn from
                    // its bounds and a single radius.
                    PlatformPath roundRectPath = roundedOutline.roundRectPath;
                    if (roundRectPath != null) {
                        canvasDrawScope.drawImageColored(roundRectPath, fillColor, FillStyle.INSTANCE, defaultBlendMode_0nO6VwU);
                    } else {
                        RoundedRect roundRect = roundedOutline.roundRect;
                        // Only topLeftRadius is read: its high 32 bits give a float that is
                        // written into both halves of the packed radius, so both radius components
                        // are equal.
                        float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                        long left = Float.floatToRawIntBits(roundRect.left);
                        long topLeft = (Float.floatToRawIntBits(roundRect.top) & 4294967295L) | (left << 32);
                        float width = roundRect.width();
                        float height = roundRect.height();
                        // Size packs width in the high 32 bits and height in the low 32, the same
                        // layout as the offset.
                        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                        long radius = Float.floatToRawIntBits(intBitsToFloat);
                        canvasDrawScope.drawImageRect(fillColor, topLeft, size, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | (radius << 32), FillStyle.INSTANCE, defaultBlendMode_0nO6VwU);
                    }
                } else {
                    // Any outline type other than these three throws ArgumentError.
                    if (!(outline instanceof GenericOutline)) {
                        throw new ArgumentError(false);
                    }
                    canvasDrawScope.drawImageColored(((GenericOutline) outline).path, fillColor, FillStyle.INSTANCE, defaultBlendMode_0nO6VwU);
                }
            }
            ColorFilter2 brush = this.painter;
            if (brush != null) {
                float f = this.alpha;
                int defaultBlendMode_0nO6VwU2 = DrawScope2.defaults.getDefaultBlendMode_0nO6VwU();
                if (outline instanceof RectangleOutline) {
                    Bounds rect = ((RectangleOutline) outline).rect;
                    // The brush branches mirror the color fill, passing alpha in place of full
                    // opacity.
                    canvasDrawScope.drawArc(brush, ((long) Float.floatToRawIntBits(rect.left) << 32) | (Float.floatToRawIntBits(rect.top) & 4294967295L), Size.sizeOf(rect), f, FillStyle.INSTANCE, null, defaultBlendMode_0nO6VwU2);
                } else {
                    PlatformPath path;
                    if (outline instanceof RoundedOutline) {
                        RoundedOutline roundedOutline = (RoundedOutline) outline;
                        path = roundedOutline.roundRectPath;
                        if (path == null) {
                            RoundedRect roundRect = roundedOutline.roundRect;
                            float intBitsToFloat2 = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                            long left = Float.floatToRawIntBits(roundRect.left);
                            long topLeft = (Float.floatToRawIntBits(roundRect.top) & 4294967295L) | (left << 32);
                            float width = roundRect.width();
                            float height = roundRect.height();
                            canvasDrawScope.drawRect(brush, topLeft,
                                    ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L),
                                    ((long) Float.floatToRawIntBits(intBitsToFloat2) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L),
                                    f, FillStyle.INSTANCE, defaultBlendMode_0nO6VwU2);
                        } else {
                            canvasDrawScope.drawImage(path, brush, f, FillStyle.INSTANCE, defaultBlendMode_0nO6VwU2);
                        }
                    } else {
                        if (!(outline instanceof GenericOutline)) {
                            throw new ArgumentError(false);
                        }
                        path = ((GenericOutline) outline).path;
                        canvasDrawScope.drawImage(path, brush, f, FillStyle.INSTANCE, defaultBlendMode_0nO6VwU2);
                    }
                }
            }
        }
        // Content is drawn last on both paths, so it lands on top of both fills.
        canvasDrawScope.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsConfiguration layerScope) {
        SemanticsProps.setShape(layerScope, this.sizeSpec);
    }

    @Override
    public final void onDestroy() {
        // Drops every cache key and the cached outline, then requests a redraw.
        this.cachedSize = 9205357640488583168L;
        this.cachedDirection = null;
        this.cachedPainter = null;
        this.lastSizeSpec = null;
        CanvasDrawScope.invalidateDraw(this);
    }
}
