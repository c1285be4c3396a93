/*
 * Places a LayoutNodeModifier between a layout node and the wrapped inner Drawing. measure and the
 * four intrinsic size queries are forwarded to the modifier with this and wrapped as arguments, so
 * wrapped must be set before any of them runs. Alignment lines come from the measure cache when
 * one exists, and drawing outlines the node when the owner shows layout bounds. The modifier can
 * be replaced through setLayoutSpec, which repeats the constructor's kind check.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Measurable adapter
public final class LayoutNodeWrapper extends Drawing {
    /**
     * Shared paint for the layout-bounds outline: accent color and a 1-pixel stroke.
     */
    public static final PaintSpec DEFAULT_PAINT;

    public LayoutNodeModifier layoutSpec;

    /**
     * Created up front only if the layout node already has a measure wrapper, otherwise later by
     * ensureMeasureCache. While it is null, alignment lines are computed on demand.
     */
    public MeasureWrapper measureCache;

    static {
        PaintSpec paint = Canvases.androidPaint();
        paint.setColor(ColorDefaults.ACCENT);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        DEFAULT_PAINT = paint;
    }

    public LayoutNodeWrapper(final LayoutNode layoutNode, final LayoutNodeModifier layoutSpec) {
        super(layoutNode);
        this.layoutSpec = layoutSpec;
        this.measureCache = layoutNode.measureWrapper != null
                ? new MeasureWrapper(this)
                : null;

        // check that the modifier accepts only appropriate modifiers
        if ((((ModifierNode) layoutSpec).node.kindSet & 0x200) != 0) {
            // The cast above also throws ClassCastException when layoutSpec is not a ModifierNode,
            // so both failures surface as the same exception type.
            throw new ClassCastException();
        }
    }

    @Override
    public int maxIntrinsicWidth(int i) {
        LayoutNodeModifier layoutSpec = this.layoutSpec;
        Drawing wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        // Intrinsics.checkNotNull throws NullPointerException when no wrapped node is attached;
        // the other three intrinsic queries behave the same way.
        return layoutSpec.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public void drawContent(final DrawCanvas canvas, final LayerHandle graphicsLayer) {
        Drawing wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        // The wrapped content is drawn first so the outline lands on top of it.
        wrapped.draw(canvas, graphicsLayer);
        if (((AndroidComposeView) OwnerUtils.requireOwner(layoutNode)).getShowLayoutBounds()) {
            Drawing inner = this.wrapped;
            // The outline is skipped when this node matches the wrapped node exactly: same packed
            // size, with wrapped placed at offset 0.
            if (inner != null && (!LongEquality.isEqual(size, inner.size) || !PlacementOffset.isEqual(inner.position, 0L))) {
                // outline this node's size when it differs from the wrapped node's bounds
                long boxSize = size;
                // size packs the width in the high 32 bits and the height in the low 32. A 100 x
                // 40 node gives a rect from 0.5,0.5 to 99.5,39.5, which keeps the 1-pixel stroke
                // inside the node's pixels.
                float width = (int) (boxSize >> 32) - 0.5f;
                float height = (int) (boxSize & 0xFFFFFFFFL) - 0.5f;
                canvas.drawRect(0.5f, 0.5f, width, height, DEFAULT_PAINT);
            }
        }
    }

    @Override
    public void placeAt(long j, float f, final Function1 layerBlock) {
        // This node is placed first; its children are placed only when the placed flag is still
        // unset afterwards.
        placeSelf(j, f, layerBlock);
        if (!placed) {
            prepareChildren();
            PlaceableNode wrapped = this.wrapped;
            Intrinsics.checkNotNull(wrapped);
            // wrapped temporarily takes this node's needsLayout value while placeChildren runs and
            // is reset to false right after.
            wrapped.needsLayout = needsLayout;
            getMeasureResult().placeChildren();
            wrapped.needsLayout = false;
        }
    }

    @Override
    public int getAlignmentLine(final AlignmentLine alignmentLine) {
        MeasureDelegate measureCache = this.measureCache;
        if (measureCache != null) {
            AlignmentMap baselinesMap = measureCache.alignmentLines;
            // A line missing from the cached map yields Integer.MIN_VALUE rather than being
            // computed.
            int i = baselinesMap.indexOf(alignmentLine);

            if (i >= 0)
                return baselinesMap.values[i];
            else
                return Integer.MIN_VALUE;
        }
        return Alignments.calculateAlignmentLine(this, alignmentLine);
    }

    /**
     * Replacing the spec with an equal one skips the kind check, so an equal spec is accepted even
     * when its bit 0x200 is set.
     */
    public void setLayoutSpec(final LayoutNodeModifier layoutSpec) {
        // check that the modifier accepts only appropriate modifiers
        if (!layoutSpec.equals(this.layoutSpec) && (((ModifierNode) layoutSpec).node.kindSet & 0x200) != 0) {
            throw new ClassCastException();
        }

        this.layoutSpec = layoutSpec;
    }

    @Override
    public int maxIntrinsicHeight(int i) {
        LayoutNodeModifier layoutSpec = this.layoutSpec;
        Drawing wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return layoutSpec.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public Measurable2 measure(long j) {
        // Constraints are recorded before the modifier measures. The result is then stored and
        // onMeasured runs, and the wrapper itself is returned as the placeable.
        setConstraints(j);
        LayoutNodeModifier layoutSpec = this.layoutSpec;
        Drawing wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        setMeasureResult(layoutSpec.measure(this, wrapped, j));
        onMeasured();
        return this;
    }

    @Override
    public int minIntrinsicWidth(int i) {
        LayoutNodeModifier layoutSpec = this.layoutSpec;
        Drawing wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return layoutSpec.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public void ensureMeasureCache() {
        // Creates the cache at most once; later calls keep the existing one.
        if (measureCache == null)
            measureCache = new MeasureWrapper(this);
    }

    @Override
    public int minIntrinsicHeight(int i) {
        LayoutNodeModifier layoutSpec = this.layoutSpec;
        Drawing wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return layoutSpec.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public MeasureDelegate getCachedMeasure() {
        return measureCache;
    }

    @Override
    public ModifierNode getElement() {
        // Returns the node inside the modifier, not the modifier itself.
        return ((ModifierNode) layoutSpec).node;
    }
}
