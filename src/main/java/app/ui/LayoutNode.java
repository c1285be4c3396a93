package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the UI tree: children, a measure policy, a modifier chain (nodes) and the coordinators built from it.
 * The owner view measures, places and draws the tree from its root.
 */
public final class LayoutNode {
    public static final MeasurePolicy ERROR_MEASURE_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    public int id;
    public Owner owner;
    public LayoutNode parent;
    /** The root of the lookahead scope that this node is in; null, as this toolkit runs no lookahead pass. */
    public LayoutNode parentNode;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public int depth;
    public final InnerCoordinator innerCoordinator = new InnerCoordinator(this);
    public Drawing outerCoordinator = innerCoordinator;
    public final NodeChain nodes = new NodeChain(this);
    public MeasurePolicy measurePolicy = ERROR_MEASURE_POLICY;
    public Combinable modifier = Combinable.EMPTY;
    public int compositeKeyHash;
    public Object compositionLocalMap;
    public Density3 density = DensityValue.DEFAULT;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    public Object parentData;
    public boolean isPending;
    public boolean skipNextReuse;
    public boolean isDeactivated;
    /** Set when the node was placed and its global-position nodes wait to be told (MultiTypeHolder kind 22). */
    public boolean needsDispatch;
    /** How many global-position nodes this subtree holds; a subtree with none is not walked. */
    public int dirtyCount;
    /** The node's own pass, and measure or layout asked for and not yet done. */
    public LayoutPassState layoutState = LayoutPassState.Idle;
    public boolean measurePending;
    public boolean layoutPending;
    /** Orders layout nodes by depth, shallowest first. */
    public static final java.util.Comparator<Object> DEPTH_ORDER =
            (a, b) -> Integer.compare(((LayoutNode) a).depth, ((LayoutNode) b).depth);
    public boolean measuredByParent;
    /** Where this node was placed among its siblings in the parent's last placing pass (draws and hits in that order), and the next such place. */
    int placingIndex, nextPlacingIndex;
    public AndroidViewHolder viewHolder;
    public SubcomposeLayoutHost subcomposeHost;
    /** The look-ahead measure of this node; null while no look-ahead pass runs. */
    public MeasureWrapper measureWrapper;
    public final boolean isVirtual;
    /** The semantics the semantics pass collected from this node's semantics nodes; null while it has none. */
    public SemanticsConfiguration semantics;

    public LayoutNode() {
        this(NodeIds.counter.addAndGet(1), false);
    }

    public LayoutNode(int id, boolean isVirtual) {
        this.id = id;
        this.isVirtual = isVirtual;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** Where this node stands in its parent's placing order: its index among the parent's children. */
    public int getPlaceOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** The folded children as a NodeVector (read through content and size, as the semantics walk does). */
    public NodeVector getChildVector() {
        List<LayoutNode> folded = getFoldedChildren();
        NodeVector vector = new NodeVector(folded.toArray());
        vector.size = folded.size();
        return vector;
    }

    /** The children with each virtual child replaced by its own children: the nodes this node lays out. */
    public List<LayoutNode> getFoldedChildren() {
        ArrayList<LayoutNode> folded = new ArrayList<>(children.size());
        for (LayoutNode child : children) {
            if (child.isVirtual) {
                folded.addAll(child.getFoldedChildren());
            } else {
                folded.add(child);
            }
        }
        return folded;
    }

    /** The parent that lays this node out: the nearest one that is not virtual. */
    public LayoutNode getLayoutParent() {
        LayoutNode p = parent;
        while (p != null && p.isVirtual) {
            p = p.parent;
        }
        return p;
    }

    public List<LayoutNode> getZSortedChildren() {
        ArrayList<LayoutNode> sorted = new ArrayList<>(getFoldedChildren());
        sorted.sort((a, b) -> a.outerCoordinator.zIndex != b.outerCoordinator.zIndex ? Float.compare(a.outerCoordinator.zIndex, b.outerCoordinator.zIndex) : a.placingIndex - b.placingIndex);
        return sorted;
    }

    /** The children as the measure policy sees them: their outer coordinators. */
    public List<Measurable> getChildMeasurables() {
        List<LayoutNode> folded = getFoldedChildren();
        ArrayList<Measurable> list = new ArrayList<>(folded.size());
        for (LayoutNode child : folded) {
            list.add(child.outerCoordinator);
        }
        return list;
    }

    public boolean hasPendingMeasure() {
        return measurePending;
    }

    public boolean hasPendingLayout() {
        return layoutPending;
    }

    /** The children as a vector. */
    public NodeVector children() {
        NodeVector vector = new NodeVector(children.toArray(new Object[Math.max(16, children.size())]));
        vector.size = children.size();
        return vector;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public boolean isPlaced() {
        return outerCoordinator.isPlaced;
    }

    public void insertChild(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public void removeChildren(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public void moveChildren(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        requestRemeasure();
    }

    public void releaseChildren() {
        removeChildren(0, children.size());
    }

    public void attach(Owner owner) {
        if (this.owner != null) {
            throw new IllegalStateException("Cannot attach " + this + " as it already is attached");
        }
        this.owner = owner;
        this.depth = parent != null ? parent.depth + 1 : 0;
        this.density = owner.getDensity();
        this.layoutDirection = owner.getOwnerLayoutDirection();
        owner.onAttach(this);
        nodes.attach();
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        Owner current = owner;
        if (current == null) {
            throw new IllegalStateException("Cannot detach node that is already detached!");
        }
        for (LayoutNode child : children) {
            child.detach();
        }
        nodes.detach();
        current.onDetach(this);
        owner = null;
        depth = 0;
        outerCoordinator.isPlaced = false;
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            requestRemeasure();
        }
    }

    public void setModifier(Combinable modifier) {
        if (isVirtual && modifier != Combinable.EMPTY) {
            throw new IllegalArgumentException("Modifiers are not supported on virtual LayoutNodes");
        }
        this.modifier = modifier;
        nodes.update(modifier);
        requestRemeasure();
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    public void setCompositionLocalMap(Object locals) {
        compositionLocalMap = locals;
    }

    /** Builds the coordinator chain: a LayoutNodeWrapper for each layout modifier node, outermost first. */
    public void rebuildCoordinators() {
        Drawing inner = innerCoordinator;
        inner.wrappedBy = null;
        ModifierNode tail = innerCoordinator.tail;
        tail.coordinator = inner;
        Object data = null;
        for (ModifierNode node = tail.parent; node != null && node != nodes.head; node = node.parent) {
            if (node instanceof LayoutNodeModifier) {
                Drawing wrapper = node.coordinator instanceof LayoutNodeWrapper && ((LayoutNodeWrapper) node.coordinator).layoutSpec == node
                        ? node.coordinator : new LayoutNodeWrapper(this, (LayoutNodeModifier) node);
                wrapper.wrapped = inner;
                inner.wrappedBy = wrapper;
                inner = wrapper;
            }
            node.coordinator = inner;
            if (node instanceof ParentDataApplier) {
                data = ((ParentDataApplier) node).applyTo(data);
            }
        }
        inner.wrappedBy = null;
        outerCoordinator = inner;
        parentData = data;
    }

    /** Measures this node under the constraints; the result is its outer coordinator. */
    public Measurable2 measure(long constraints) {
        return outerCoordinator.measure(constraints);
    }

    /** Places a root node at a position in the owner. */
    public void place(int x, int y) {
        outerCoordinator.placeAt((long) x << 32 | (y & 0xFFFFFFFFL), 0f, null);
    }

    public void onPlaced() {
    }

    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    public void requestRemeasure() {
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public void markDirty() {
        requestRemeasure();
    }

    public void invalidate(boolean relayoutOnly) {
        requestRemeasure();
    }

    /** Draw modifier nodes of a coordinator draw here; drawing through nodes comes with the draw capability. */
    /** Draws a coordinator of this node: its drawing modifier nodes, each around the next, then its content. */
    public void drawNodes(Drawing coordinator, DrawCanvas canvas, LayerHandle layer) {
        CanvasDrawScope.drawNodes(coordinator, canvas, layer);
    }

    /** Tells the global-position nodes of this subtree where their coordinators are now. */
    public void dispatchOnPositioned() {
        if (!isPlaced()) {
            return;
        }
        if (nodes.has(ModifierNode.KIND_GLOBAL_POSITION)) {
            for (ModifierNode node : nodes.current) {
                if (node instanceof Focusable) {
                    ((Focusable) node).onPositioned(node.coordinator);
                }
            }
        }
        for (LayoutNode child : getFoldedChildren()) {
            child.dispatchOnPositioned();
        }
    }

    public SemanticsConfiguration getSemanticsConfiguration() {
        return semantics;
    }

    public static void refreshSemantics(LayoutNode node) {
        if (node.owner != null) {
            node.owner.onSemanticsChange();
        }
    }

    /** This node and its subtree, one line a node: its kind, size and position in the root. */
    public void dumpTree(StringBuilder out, int indent) {
        if (isVirtual) {
            for (LayoutNode child : children) {
                child.dumpTree(out, indent);
            }
            return;
        }
        long pos = outerCoordinator.positionInRoot();
        for (int i = 0; i < indent; i++) {
            out.append("  ");
        }
        out.append(describe()).append(" [").append(getWidth()).append('x').append(getHeight()).append(" @ ")
                .append((int) (pos >> 32)).append(',').append((int) pos).append(']');
        for (ModifierNode n : nodes.current) {
            out.append(' ').append(n.getClass().getSimpleName());
        }
        out.append('\n');
        for (LayoutNode child : children) {
            child.dumpTree(out, indent + 1);
        }
    }

    private String describe() {
        String policy = measurePolicy.getClass().getSimpleName().replaceAll("\\$\\$Lambda.*", "");
        return "LayoutNode#" + id + (policy.isEmpty() ? "" : "(" + policy + ")");
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(hashCode()) + " children: " + children.size() + " measurePolicy: " + measurePolicy;
    }
}
