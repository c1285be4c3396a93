package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * A coordinator: one step of a layout node's measure, place and draw chain. The outermost measures the node; each
 * wraps the next one inward (wrapped); the innermost (InnerCoordinator) measures the children with the node's policy.
 */
public abstract class Drawing extends PlaceableNode implements Measurable {
    public final LayoutNode layoutNode;
    public Drawing wrapped;
    public Drawing wrappedBy;
    /** Measured size, width in the high 32 bits and height in the low ones. */
    public long size;
    /** Position in the coordinator that wraps this (or in the parent node for the outermost). */
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    /** Set when only this coordinator is placed, without placing its children again. */
    public boolean placed;
    public boolean isPlaced;
    public MeasureResult measureResult;

    public Drawing(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The lookahead pass of this coordinator; null, as this toolkit runs no lookahead pass. */
    public NodeLayer getLookaheadLayer() {
        return null;
    }

    @Override
    public float density() {
        return layoutNode.density.density();
    }

    @Override
    public float fontScale() {
        return layoutNode.density.fontScale();
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData;
    }

    public final void setConstraints(long constraints) {
        setMeasurementConstraints(constraints);
    }

    public final MeasureResult getMeasureResult() {
        MeasureResult result = measureResult;
        if (result == null) {
            throw new IllegalStateException("LayoutCoordinator " + this + " has not been measured");
        }
        return result;
    }

    public final void setMeasureResult(MeasureResult result) {
        measureResult = result;
        size = (long) result.getWidth() << 32 | (result.getHeight() & 0xFFFFFFFFL);
        setMeasuredSize(size);
    }

    public void onMeasured() {
    }

    public final void placeSelf(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.isPlaced = true;
        if (this == layoutNode.outerCoordinator) {
            layoutNode.onPlaced();
        }
    }

    public void prepareChildren() {
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        if (!placed) {
            prepareChildren();
            getMeasureResult().placeChildren();
        }
    }

    public int getAlignmentLine(AlignmentLine line) {
        return Alignments.calculateAlignmentLine(this, line);
    }

    /** Set while this coordinator is placed only to read an alignment line of its child. */
    public boolean isPlacingForAlignment;
    /** Set while this coordinator places its children only to read their alignment lines. */
    public boolean isShallowPlacing;

    /** The coordinator this one wraps. */
    public Drawing getChild() {
        return wrapped;
    }

    public long getPosition() {
        return position;
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    /** Alignment lines this coordinator's own measure result gives. */
    public final Map ownAlignmentLines() {
        return measureResult != null ? measureResult.getAlignmentLines() : null;
    }

    public void ensureMeasureCache() {
    }

    public MeasureDelegate getCachedMeasure() {
        return null;
    }

    public MeasureDelegate getMeasureDelegate() {
        return getCachedMeasure();
    }

    /** The modifier node this coordinator belongs to (the tail of the chain for the innermost). */
    public abstract ModifierNode getElement();

    public final int getX() {
        return (int) (position >> 32);
    }

    public final int getY() {
        return (int) position;
    }

    /** Draws this coordinator's content at its position. */
    public final void draw(DrawCanvas canvas, LayerHandle layer) {
        float x = getX();
        float y = getY();
        canvas.translate(x, y);
        layoutNode.drawNodes(this, canvas, layer);
        canvas.translate(-x, -y);
    }

    public void drawContent(DrawCanvas canvas, LayerHandle layer) {
        Drawing inner = wrapped;
        if (inner != null) {
            inner.draw(canvas, layer);
        }
    }

    /** The offset of this coordinator's origin in the root, in pixels (x high 32 bits, y low). */
    public final long positionInRoot() {
        long x = 0;
        long y = 0;
        Drawing c = this;
        while (c != null) {
            x += c.getX();
            y += c.getY();
            if (c.wrappedBy != null) {
                c = c.wrappedBy;
            } else {
                LayoutNode parent = c.layoutNode.getLayoutParent();
                c = parent != null ? parent.innerCoordinator : null;
            }
        }
        return x << 32 | (y & 0xFFFFFFFFL);
    }

    /** Runs a draw block in the scope (DispatchFunction2 kind 8). */
    public static void drawScaled(DrawScope2 scope, Function1 block) {
        block.invoke(scope);
    }
}
