/*
 * Modifier node that draws a painter and adjusts layout constraints to fit it. Sizes are packed
 * into a long, with the width float in the high 32 bits and the height float in the low 32 bits. A
 * dimension counts as specified only when the size is not the fixed sentinel and that dimension is
 * finite. scaleConstraints drives measure and all four intrinsic queries, and draw repeats the
 * same size and scale step against the canvas size before drawing.
 */
package app.ui;

public final class PainterModifier extends ModifierNode implements LayoutNodeModifier, Drawable2 {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment2 alignment;
    public Font2 contentScale;
    public float alpha;
    public ColorDefaults2 colorFilter;

    public static boolean hasSpecifiedHeight(long size) {
        // Masking off the sign bit and comparing below 0x7F800000 is the IEEE 754 finite check, so
        // a height of 24f passes while infinity or NaN fails. This method reads the low 32 bits.
        return !Size.areEqual(size, 0x7FC000007FC00000L) && (Float.floatToRawIntBits(Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL)))) & 0x7FFFFFFF) < 0x7F800000;
    }

    public static boolean hasSpecifiedWidth(long size) {
        // Same check as hasSpecifiedHeight, applied to the width in the high 32 bits.
        return !Size.areEqual(size, 0x7FC000007FC00000L) && (Float.floatToRawIntBits(Float.intBitsToFloat(((int)(size >> 32)))) & 0x7FFFFFFF) < 0x7F800000;
    }

    @Override
    public final void draw(CanvasDrawScope scope) {
        DrawContext context = scope.drawContext;
        // An unspecified intrinsic dimension falls back to the canvas dimension, so a painter with
        // no intrinsic width fills the canvas width.
        long intrinsicSize = this.painter.getIntrinsicSize();
        float width = hasSpecifiedWidth(intrinsicSize) ? Float.intBitsToFloat(((int)(intrinsicSize >> 32))) : Float.intBitsToFloat(((int)(context.getSize() >> 32)));
        float height = hasSpecifiedHeight(intrinsicSize) ? Float.intBitsToFloat(((int)(intrinsicSize & 0xFFFFFFFFL)))
                : Float.intBitsToFloat(((int)(context.getSize() & 0xFFFFFFFFL)));
        long srcSize = ((long)Float.floatToRawIntBits(width)) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        long scaledSize;
        // A zero canvas dimension forces a zero scaled size, so the scale factor is never computed
        // against an empty area.
        if(Float.intBitsToFloat(((int)(context.getSize() >> 32))) == 0.0f
                || Float.intBitsToFloat(((int)(context.getSize() & 0xFFFFFFFFL))) == 0.0f) {
            scaledSize = 0L;
        }
        else {
            scaledSize = Size.multiplyPackedFloats(srcSize, this.contentScale.computeScaleFactor(srcSize, context.getSize()));
        }
        // Both sizes are rounded to whole pixels before alignment. For example, a 100x50 source
        // scaled 2x to 200x100 on a 200x200 canvas gives a centering alignment an offset of (0,
        // 50).
        long offset = this.alignment.align(((long)Math.round(Float.intBitsToFloat(((int)(scaledSize >> 32))))) << 32
                | Math.round(Float.intBitsToFloat(((int)(scaledSize & 0xFFFFFFFFL)))) & 0xFFFFFFFFL,
                ((long)Math.round(Float.intBitsToFloat(((int)(context.getSize() >> 32))))) << 32
                | Math.round(Float.intBitsToFloat(((int)(context.getSize() & 0xFFFFFFFFL)))) & 0xFFFFFFFFL,
                scope.getLayoutDirection());
        // The offset packs integer x in the high half and integer y in the low half.
        float dx = (int)(offset >> 32);
        float dy = (int)(offset & 0xFFFFFFFFL);
        context.translate(dx, dy);
        // The finally block undoes the translation even if the painter throws, so the canvas is
        // not left shifted.
        try {
            this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
        }
        finally {
            context.translate(-dx, -dy);
        }
        // Child content is drawn after the painter, on top of it, with the translation already
        // removed.
        scope.drawContent();
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        // Only when sizing to intrinsics does the answer grow to the painter's scaled height,
        // taking the larger of that and the child's value.
        if(this.shouldSizeToIntrinsics()) {
            long constraints = this.scaleConstraints(Advance.create(width, 0, 13));
            return Math.max(Advance.minHeight(constraints), measurable.minIntrinsicHeight(width));
        }
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        if(this.shouldSizeToIntrinsics()) {
            long constraints = this.scaleConstraints(Advance.create(width, 0, 13));
            return Math.max(Advance.minHeight(constraints), measurable.maxIntrinsicHeight(width));
        }
        return measurable.maxIntrinsicHeight(width);
    }

    /**
     * Returns false, so this node does not invalidate automatically on state reads.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the adjusted constraints, and the layout takes its exact size
        // and places it at the origin.
        Measurable2 placeable = measurable.measure(this.scaleConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, Empty.INSTANCE, new PlaceAtOrigin(placeable, 5));
    }

    public final boolean shouldSizeToIntrinsics() {
        // Sizing to intrinsics needs both the flag and a painter whose intrinsic size is not the
        // sentinel value.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 0x7FC000007FC00000L;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PainterModifier(painter=");
        builder.append(this.painter);
        builder.append(", sizeToIntrinsics=");
        builder.append(this.sizeToIntrinsics);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", colorFilter=");
        builder.append(this.colorFilter);
        builder.append(')');
        return builder.toString();
    }

    public final long scaleConstraints(long constraints) {
        boolean bounded = Advance.hasBoundedMaxWidth(constraints) && Advance.hasBoundedMaxHeight(constraints);
        boolean fixed = Advance.hasFixedWidth(constraints) && Advance.hasFixedHeight(constraints);
        // Because && binds tighter than ||, fixed constraints always take this early exit, while
        // bounded ones do so only when not sizing to intrinsics. The copy is built from the
        // constraints' max width and max height.
        if(!this.shouldSizeToIntrinsics() && bounded || fixed) {
            return Advance.copy(constraints, Advance.maxWidth(constraints), 0, Advance.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Finite intrinsic dimensions are rounded, and unspecified ones fall back to the
        // constraints' minimum before both are clamped into range.
        int intrinsicWidth = hasSpecifiedWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat(((int)(intrinsicSize >> 32)))) : Advance.minWidth(constraints);
        int intrinsicHeight = hasSpecifiedHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat(((int)(intrinsicSize & 0xFFFFFFFFL)))) : Advance.minHeight(constraints);
        int constrainedWidth = Advance.constrainWidth(constraints, intrinsicWidth);
        int constrainedHeight = Advance.constrainHeight(constraints, intrinsicHeight);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long size = Float.floatToRawIntBits(constrainedHeight) & 0xFFFFFFFFL | widthBits << 32;
        // When sizing to intrinsics, the painter's intrinsic size is scaled by contentScale into
        // the clamped size. For example, with intrinsic 100x50 and 0..300 bounds, the clamped size
        // is 100x50, and a factor of 1 keeps 100x50.
        if(this.shouldSizeToIntrinsics()) {
            float srcWidth = !hasSpecifiedWidth(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat(((int)(size >> 32)))
                    : Float.intBitsToFloat(((int)(this.painter.getIntrinsicSize() >> 32)));
            float srcHeight = !hasSpecifiedHeight(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL)))
                    : Float.intBitsToFloat(((int)(this.painter.getIntrinsicSize() & 0xFFFFFFFFL)));
            long srcSize = ((long)Float.floatToRawIntBits(srcWidth)) << 32 | Float.floatToRawIntBits(srcHeight) & 0xFFFFFFFFL;
            if(Float.intBitsToFloat(((int)(size >> 32))) == 0.0f || Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))) == 0.0f) {
                size = 0L;
            }
            else {
                size = Size.multiplyPackedFloats(srcSize, this.contentScale.computeScaleFactor(srcSize, size));
            }
        }
        // The result is rounded and clamped again so that scaling can never push it outside the
        // incoming constraints.
        return Advance.copy(constraints, Advance.constrainWidth(constraints, Math.round(Float.intBitsToFloat(((int)(size >> 32))))), 0,
                Advance.constrainHeight(constraints, Math.round(Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))))), 0, 10);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        // Mirrors minIntrinsicHeight with the axes swapped: constraints are built from the given
        // height, and the painter's scaled minimum width is compared with the child's.
        if(this.shouldSizeToIntrinsics()) {
            long constraints = this.scaleConstraints(Advance.create(0, height, 7));
            return Math.max(Advance.minWidth(constraints), measurable.minIntrinsicWidth(height));
        }
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        if(this.shouldSizeToIntrinsics()) {
            long constraints = this.scaleConstraints(Advance.create(0, height, 7));
            return Math.max(Advance.minWidth(constraints), measurable.maxIntrinsicWidth(height));
        }
        return measurable.maxIntrinsicWidth(height);
    }
}
