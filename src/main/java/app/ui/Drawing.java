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
            LayoutNode parent = layoutNode.getLayoutParent();
            layoutNode.placingIndex = parent == null ? 0 : parent.nextPlacingIndex++;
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

    /** This coordinator's box in the root, in pixels. */
    public final Bounds computeBoundsInRoot() {
        long position = positionInRoot();
        float left = (int) (position >> 32);
        float top = (int) position;
        return new Bounds(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** The box of source in this coordinator's space; with clip, cut to this coordinator's size. */
    public final Bounds localBoundingBoxOf(Drawing source, boolean clip) {
        long position = positionInRoot();
        Bounds bounds = source.computeBoundsInRoot();
        bounds = new Bounds(bounds.left - (int) (position >> 32), bounds.top - (int) position,
                bounds.right - (int) (position >> 32), bounds.bottom - (int) position);
        return clip ? bounds.intersect(new Bounds(0.0f, 0.0f, (int) (size >> 32), (int) size)) : bounds;
    }

    /** The measured size (width high 32 bits, height low). */
    public final long getBounds() {
        return size;
    }

    /** A local offset (packed floats) as an offset in the root, packed floats. */
    public final long clampTo(long offset) {
        long position = positionInRoot();
        return Bounds.pack(Float.intBitsToFloat((int) (offset >> 32)) + (int) (position >> 32),
                Float.intBitsToFloat((int) offset) + (int) position);
    }

    /** The semantics hit-test source: it walks children that don't clear their semantics (ArchiveReader.write/canHandle). */
    public static final ArchiveReader TAG = new ArchiveReader(19);

    /** A position (packed floats) in the parent's space as one in this coordinator's space. */
    public final long toPixels(long position) {
        return Bounds.pack(Float.intBitsToFloat((int) (position >> 32)) - getX(), Float.intBitsToFloat((int) position) - getY());
    }

    /** Collects into collector the nodes the source accepts (semantics nodes for TAG) at a position in this coordinator's space, then hit-tests the children through the source. */
    public final void writeEntry(ArchiveReader source, long position, ResultCollector collector, int type, boolean inLayer) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (x < 0.0f || y < 0.0f || x >= (int) (size >> 32) || y >= (int) size) {
            return;
        }
        for (ModifierNode n = layoutNode.nodes.head.child; n != null; n = n.child) {
            if (n.isAttached() && (n instanceof SemanticsModifier || source.accept(n))) {
                collector.hits.add(n);
            }
        }
        if (!source.canHandle(layoutNode)) {
            return;
        }
        java.util.List<LayoutNode> children = layoutNode.getZSortedChildren();
        long origin = positionInRoot();
        long inner = layoutNode.innerCoordinator.positionInRoot();
        // children are placed in the inner coordinator's space
        long local = Bounds.pack(x + (int) (origin >> 32) - (int) (inner >> 32), y + (int) origin - (int) inner);
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode child = children.get(i);
            if (child.isPlaced()) {
                source.write(child, local, collector, type, inLayer);
            }
        }
    }

    /** Runs a draw block in the scope (DispatchFunction2 kind 8). */
    public static void drawScaled(DrawScope2 scope, Function1 block) {
        block.invoke(scope);
    }
}
