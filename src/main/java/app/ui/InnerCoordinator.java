package app.ui;

/** The innermost coordinator of a layout node: measures its children with the node's measure policy and draws them. */
public final class InnerCoordinator extends Drawing {
    public final SentinelNode tail = new SentinelNode();

    public InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
        tail.coordinator = this;
    }

    @Override
    public Measurable2 measure(long constraints) {
        setConstraints(constraints);
        for (LayoutNode child : layoutNode.children) {
            child.measuredByParent = true;
        }
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public void prepareChildren() {
        layoutNode.nextPlacingIndex = 0;
        // a child that this pass does not place again (a lazy list's item scrolled away) no longer shows or takes touches
        for (LayoutNode child : layoutNode.getFoldedChildren()) {
            child.outerCoordinator.isPlaced = false;
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return layoutNode.measurePolicy.minIntrinsicWidth(this, layoutNode.getChildMeasurables(), height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return layoutNode.measurePolicy.maxIntrinsicWidth(this, layoutNode.getChildMeasurables(), height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return layoutNode.measurePolicy.minIntrinsicHeight(this, layoutNode.getChildMeasurables(), width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return layoutNode.measurePolicy.maxIntrinsicHeight(this, layoutNode.getChildMeasurables(), width);
    }

    @Override
    public ModifierNode getElement() {
        return tail;
    }

    @Override
    public void drawContent(DrawCanvas canvas, LayerHandle layer) {
        for (LayoutNode child : layoutNode.getZSortedChildren()) {
            if (child.isPlaced()) {
                child.outerCoordinator.draw(canvas, layer);
            }
        }
    }
}
