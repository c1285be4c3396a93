/*
 * Wraps a LayoutNode and its semantics configuration, and derives a tree from the layout tree. A
 * node's children are the nearest descendant layout nodes whose modifier chain has kind bit 8. Its
 * parent is the nearest such ancestor, or the nearest merging ancestor when mergingEnabled is set.
 * When merging is active, getChildren and getMergedConfig flatten descendants that do not merge on
 * their own into this node, with fillChildren appending to a shared scratch list. Fake nodes from
 * createFakeNode hang off a real node through fakeParent, have no children and borrow the parent's
 * coordinates. Bounds come from the coordinator of the first bounds-relevant SemanticsModifier in
 * the chain, or from the layout node's innerCoordinator.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class SemanticsNode {
    /**
     * Set only for fake nodes by createFakeNode; a non-null value makes isFakeNode true and
     * short-circuits getParent.
     */
    public SemanticsNode fakeParent;
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final SemanticsConfiguration unmergedConfig;
    public final int id;

    public SemanticsNode(ModifierNode modifierNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration semanticsConfiguration) {
        this.outerNode = modifierNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = semanticsConfiguration;
        // The id is taken from the layout node, so two wrappers of the same LayoutNode share it.
        this.id = layoutNode.id;
    }

    /**
     * Decodes mask bits into getChildren arguments: with bit 1 set, ignoreClearing equals
     * !mergingEnabled (otherwise false), and with bit 2 clear, includeFakeNodes is true. For mask
     * 4 both bits are clear, so the call is getChildren(false, true).
     */
    public static List childrenOf$default(int mask, SemanticsNode semanticsNode) {
        return semanticsNode.getChildren((mask & 1) != 0 ? !semanticsNode.mergingEnabled : false, (mask & 2) == 0);
    }

    /**
     * Measures the given Drawing in the coordinator of the parent's first bounds-relevant
     * SemanticsModifier, moving further up while ancestors have none; a node without a parent
     * yields Bounds.ZERO.
     */
    public final Bounds findModifierCoordinates(Drawing drawing) {
        SemanticsNode parent = getParent();
        if (parent == null) {
            return Bounds.ZERO;
        }
        // The search starts at the head of the parent's modifier chain, not at this node's chain.
        ModifierNode head = (ModifierNode) parent.layoutNode.nodes.head;
        ModifierNode found;
        // The labeled block exits through break search with found holding the match; leaving it
        // normally means no match, and found is then set to null.
        search:
        {
            // If the head's aggregateChildKindSet lacks bit 8, the walk is skipped and found ends
            // up null.
            if ((head.aggregateChildKindSet & 8) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 8) != 0) {
                        found = head;
                        // Delegates are walked depth first, and the stack (room for 16) is only
                        // allocated once a node has two or more matching delegates.
                        NodeVector stack = null;
                        while (found != null) {
                            if (found instanceof SemanticsModifier) {
                                if (((SemanticsModifier) found).isImportantForBounds()) {
                                    break search;
                                }
                            } else if ((found.kindSet & 8) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        // The first matching delegate replaces the current node;
                                        // from the second on, the held node and each further
                                        // delegate are pushed. For matching delegates A, B, C the
                                        // stack holds A, B, C and found is null.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly instead of being stacked.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Moves on to the next stacked node; the inner loop stops when none is
                            // left.
                            found = NodeVector.pop(stack);
                        }
                    }
                    if ((head.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            found = null;
        }
        SemanticsModifier semanticsModifier = (SemanticsModifier) found;
        Drawing coordinates = null;
        if (semanticsModifier != null) {
            coordinates = NodeUtils.requireCoordinator(semanticsModifier, 8);
        }
        // No coordinator was found here, so the same search runs one level higher; the recursion
        // ends at a node whose getParent is null.
        if (coordinates == null) {
            return parent.findModifierCoordinates(drawing);
        }
        return coordinates.localBoundingBoxOf(drawing, true);
    }

    /**
     * Builds a childless fake child of this node; fillChildren uses it for an extra node from
     * layoutConfig2 and for a label node.
     */
    public final SemanticsNode createFakeNode(LayoutConfig2 layoutConfig2, ConfigAction configAction) {
        SemanticsConfiguration semanticsConfiguration = new SemanticsConfiguration();
        // The flags are set before configAction runs, so the action can still turn them on.
        semanticsConfiguration.isMergingSemanticsOfDescendants = false;
        semanticsConfiguration.isClearingSemantics = false;
        configAction.apply(semanticsConfiguration);
        // Fake nodes take ids offset from this node's id.
        SemanticsNode semanticsNode = new SemanticsNode(new FakeModifierNode(configAction), false, new LayoutNode(layoutConfig2 != null ? this.id + 1000000000 : this.id + 2000000000, true), semanticsConfiguration);
        // This link makes isFakeNode true and routes getParent and getLayoutCoordinates to this
        // node.
        semanticsNode.fakeParent = this;
        return semanticsNode;
    }

    /**
     * Appends to arrayList, in child order, one SemanticsNode per nearest attached, active
     * descendant with kind bit 8. Layout children without that bit are looked through recursively,
     * so their own matching descendants land in the same list.
     */
    public final void collectSemanticsNodes(LayoutNode layoutNode, ArrayList arrayList) {
        NodeVector children = layoutNode.getChildVector();
        Object[] objArr = children.content;
        int count = children.size;
        int index = 0;
        while (index < count) {
            LayoutNode child = (LayoutNode) objArr[index];
            // A detached or deactivated child is dropped together with its whole subtree.
            if (child.isAttached() && !child.isDeactivated) {
                if (child.nodes.has(8)) {
                    arrayList.add(TimeoutRunner.createSemanticsNode(child, this.mergingEnabled));
                } else {
                    collectSemanticsNodes(child, arrayList);
                }
            }
            index++;
        }
    }

    /**
     * Fake nodes have no layout of their own and report their parent's coordinates. Real nodes
     * prefer the coordinator of their bounds-relevant SemanticsModifier and otherwise use the
     * layout node's innerCoordinator.
     */
    public final Drawing getLayoutCoordinates() {
        if (isFakeNode()) {
            SemanticsNode parent = getParent();
            if (parent != null) {
                return parent.getLayoutCoordinates();
            }
            return null;
        }
        SemanticsModifier semanticsModifier = findSemanticsModifierNode();
        if (semanticsModifier != null) {
            return NodeUtils.requireCoordinator(semanticsModifier, 8);
        }
        return (Drawing) this.layoutNode.innerCoordinator;
    }

    /**
     * arrayList is a shared scratch list: this node's direct children are appended, and only the
     * slice added by this call is scanned. Children that merge their descendants go to arrayList2
     * as they are; the others are descended into unless they clear semantics. With 3 entries
     * already present and 2 children added, indexes 3 and 4 are checked.
     */
    public final void collectMergedNodes(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        fillChildren(arrayList, false);
        int end = arrayList.size();
        for (int i = size; i < end; i++) {
            SemanticsNode semanticsNode = (SemanticsNode) arrayList.get(i);
            if (semanticsNode.isMergingActive()) {
                arrayList2.add(semanticsNode);
            } else if (!semanticsNode.unmergedConfig.isClearingSemantics) {
                semanticsNode.collectMergedNodes(arrayList, arrayList2);
            }
        }
    }

    /**
     * Returns the bounds-relevant SemanticsModifier of this layout node's chain, or null when
     * there is none. Without merging of descendants, the first one found wins. With merging, the
     * first one that also merges descendant semantics wins, and otherwise the first
     * bounds-relevant one.
     */
    public final SemanticsModifier findSemanticsModifierNode() {
        LayoutNode layoutNode = this.layoutNode;
        if (!this.unmergedConfig.isMergingSemanticsOfDescendants) {
            ModifierNode head = (ModifierNode) layoutNode.nodes.head;
            if ((head.aggregateChildKindSet & 8) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 8) != 0) {
                        ModifierNode node = head;
                        NodeVector stack = null;
                        while (node != null) {
                            if (node instanceof SemanticsModifier) {
                                if (((SemanticsModifier) node).isImportantForBounds()) {
                                    return (SemanticsModifier) node;
                                }
                            } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = NodeVector.pop(stack);
                        }
                    }
                    if ((head.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        // In the merging case the whole chain is walked instead of returning at the first match,
        // because a later modifier may be the one that merges descendants.
        ModifierNode head = (ModifierNode) layoutNode.nodes.head;
        if ((head.aggregateChildKindSet & 8) == 0) {
            return null;
        }
        // First modifier relevant for bounds, used when none of them merges descendants.
        SemanticsModifier fallback = null;
        for (; head != null; head = head.child) {
            if ((head.kindSet & 8) != 0) {
                ModifierNode node = head;
                NodeVector stack = null;
                while (node != null) {
                    if (node instanceof SemanticsModifier) {
                        SemanticsModifier semanticsModifier = (SemanticsModifier) node;
                        if (semanticsModifier.isImportantForBounds()) {
                            if (semanticsModifier.getShouldMergeDescendantSemantics()) {
                                return semanticsModifier;
                            }
                            if (fallback == null) {
                                fallback = semanticsModifier;
                            }
                        }
                    } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode) node).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindSet & 8) != 0) {
                                if (++count == 1) {
                                    node = delegate;
                                } else {
                                    if (stack == null) {
                                        stack = new NodeVector(new ModifierNode[16]);
                                    }
                                    if (node != null) {
                                        stack.add(node);
                                        node = null;
                                    }
                                    stack.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    node = NodeVector.pop(stack);
                }
            }
            if ((head.aggregateChildKindSet & 8) == 0) {
                break;
            }
        }
        return fallback;
    }

    /**
     * Gives bounds relative to the root reached from this node's coordinates, or Bounds.ZERO when
     * there are no coordinates or their element is detached.
     */
    public final Bounds getBoundsInRoot() {
        Drawing layoutCoordinates = getLayoutCoordinates();
        if (layoutCoordinates != null) {
            Drawing attached = layoutCoordinates.getElement().isAttached() ? layoutCoordinates : null;
            if (attached != null) {
                return ModifierResolver.findRoot(attached).localBoundingBoxOf(attached, true);
            }
        }
        return Bounds.ZERO;
    }

    /**
     * Does not go through getLayoutCoordinates, so a fake node is measured through its own
     * layoutNode rather than its parent's.
     */
    public final Bounds getBoundsInScreen() {
        SemanticsModifier semanticsModifier = findSemanticsModifierNode();
        if (semanticsModifier == null) {
            return ((Drawing) this.layoutNode.innerCoordinator).computeBoundsInRoot();
        }
        ModifierNode modifierNode = ((ModifierNode) semanticsModifier).node;
        Object layerKey = SemanticsProperties.boundsKey;
        // The second flag passed to computeBounds is true only when the unmerged config holds a
        // non-null value under SemanticsProperties.boundsKey.
        Object value = this.unmergedConfig.props.get(layerKey);
        return Bitmask.computeBounds(modifierNode, value != null, true);
    }

    /**
     * Applies the same attachment checks as getBoundsInRoot, but the result is in window space.
     */
    public final Bounds getBoundsInWindow() {
        Drawing layoutCoordinates = getLayoutCoordinates();
        if (layoutCoordinates != null) {
            Drawing attached = layoutCoordinates.getElement().isAttached() ? layoutCoordinates : null;
            if (attached != null) {
                return ModifierResolver.boundsInWindow(attached, true);
            }
        }
        return Bounds.ZERO;
    }

    /**
     * A node that clears semantics has no children unless ignoreClearing is set. Without active
     * merging the direct children come from fillChildren. With merging, the result lists only
     * descendants that merge on their own, and includeFakeNodes has no effect.
     */
    public final List getChildren(boolean ignoreClearing, boolean includeFakeNodes) {
        if (!ignoreClearing && this.unmergedConfig.isClearingSemantics) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        if (!isMergingActive()) {
            return fillChildren(arrayList, includeFakeNodes);
        }
        ArrayList arrayList2 = new ArrayList();
        collectMergedNodes(arrayList, arrayList2);
        return arrayList2;
    }

    /**
     * Returns unmergedConfig itself when merging is off; otherwise descendant configs are merged
     * into the result of unmergedConfig.copy(), rebuilt on every call.
     */
    public final SemanticsConfiguration getMergedConfig() {
        if (!isMergingActive()) {
            return this.unmergedConfig;
        }
        SemanticsConfiguration mergedConfig = this.unmergedConfig.copy();
        collectMergedConfig(new ArrayList(), mergedConfig);
        return mergedConfig;
    }

    /**
     * fakeParent wins when set. Otherwise, with mergingEnabled, the nearest ancestor whose
     * configuration merges descendants is used. If there is none, or merging is off, the nearest
     * ancestor with kind bit 8 is used. At the top of the tree the result is null, and a found
     * ancestor is wrapped with this node's mergingEnabled.
     */
    public final SemanticsNode getParent() {
        SemanticsNode semanticsNode = this.fakeParent;
        if (semanticsNode != null) {
            return semanticsNode;
        }
        LayoutNode layoutNode = this.layoutNode;
        LayoutNode parentNode = null;
        if (this.mergingEnabled) {
            LayoutNode candidate = layoutNode.getParent();
            while (true) {
                if (candidate == null) {
                    break;
                }
                SemanticsConfiguration config = candidate.getSemanticsConfiguration();
                if (config != null && config.isMergingSemanticsOfDescendants) {
                    parentNode = candidate;
                    break;
                }
                candidate = candidate.getParent();
            }
        } else {
            parentNode = null;
        }
        if (parentNode == null) {
            LayoutNode candidate = layoutNode.getParent();
            while (true) {
                if (candidate == null) {
                    candidate = null;
                    break;
                }
                if (candidate.nodes.has(8)) {
                    break;
                }
                candidate = candidate.getParent();
            }
            parentNode = candidate;
            if (parentNode == null) {
                return null;
            }
        }
        return TimeoutRunner.createSemanticsNode(parentNode, this.mergingEnabled);
    }

    public final SemanticsConfiguration getUnmergedConfig() {
        return this.unmergedConfig;
    }

    public final boolean isFakeNode() {
        return this.fakeParent != null;
    }

    /**
     * Needs both the tree-wide mergingEnabled choice and this node's own
     * isMergingSemanticsOfDescendants flag.
     */
    public final boolean isMergingActive() {
        return this.mergingEnabled && this.unmergedConfig.isMergingSemanticsOfDescendants;
    }

    /**
     * True for a real node that has no children and no ancestor that merges descendants;
     * mergingEnabled plays no part in the ancestor check.
     */
    public final boolean isUnmergedLeaf() {
        // childrenOf$default(4, this) is getChildren(false, true), so a node that clears semantics
        // counts as childless here, and fake children count as children.
        if (isFakeNode() || !childrenOf$default(4, this).isEmpty()) {
            return false;
        }
        LayoutNode parentNode = this.layoutNode.getParent();
        while (true) {
            if (parentNode == null) {
                parentNode = null;
                break;
            }
            SemanticsConfiguration config = parentNode.getSemanticsConfiguration();
            if (config != null && config.isMergingSemanticsOfDescendants) {
                break;
            }
            parentNode = parentNode.getParent();
        }
        return parentNode == null;
    }

    /**
     * Folds the configs of descendants into semanticsConfiguration depth first, reusing arrayList
     * as scratch like collectMergedNodes. A child that merges on its own is skipped together with
     * its subtree. A clearing child still has its own config merged, since the clearing check runs
     * only when its recursive call starts, but nothing below it is merged.
     */
    public final void collectMergedConfig(ArrayList arrayList, SemanticsConfiguration semanticsConfiguration) {
        if (this.unmergedConfig.isClearingSemantics) {
            return;
        }
        int size = arrayList.size();
        fillChildren(arrayList, false);
        int end = arrayList.size();
        for (int i = size; i < end; i++) {
            SemanticsNode child = (SemanticsNode) arrayList.get(i);
            if (!child.isMergingActive()) {
                semanticsConfiguration.mergeChild(child.unmergedConfig);
                child.collectMergedConfig(arrayList, semanticsConfiguration);
            }
        }
    }

    /**
     * Appends this node's children to arrayList and returns that same list; a fake node returns
     * EmptyList and leaves arrayList alone. With includeFakeNodes and a merging config, up to two
     * fake children are added.
     */
    public final List fillChildren(ArrayList arrayList, boolean includeFakeNodes) {
        if (isFakeNode()) {
            return EmptyList.INSTANCE;
        }
        collectSemanticsNodes(this.layoutNode, arrayList);
        if (includeFakeNodes) {
            SemanticsConfiguration semanticsConfiguration = this.unmergedConfig;
            PropertyMap propertyMap = semanticsConfiguration.props;
            LayoutConfig2 layoutConfig2 = (LayoutConfig2) propertyMap.get(SemanticsProperties.layoutConfig);
            // The layoutConfig fake child goes at the end, and only when arrayList already has
            // entries.
            if (layoutConfig2 != null && semanticsConfiguration.isMergingSemanticsOfDescendants && !arrayList.isEmpty()) {
                arrayList.add(createFakeNode(layoutConfig2, new ConfigUpdater(21, layoutConfig2)));
            }
            Object layerKey = SemanticsProperties.labels;
            // This check runs after the append above, so that fake child counts towards the
            // non-empty test. The node built from the first label goes to index 0 of the whole
            // list, ahead of any entries the caller put there earlier.
            if (propertyMap.containsKey(layerKey) && !arrayList.isEmpty() && semanticsConfiguration.isMergingSemanticsOfDescendants) {
                List labels = (List) propertyMap.get(layerKey);
                String str = labels != null ? (String) CollectionUtils.firstOrNull(labels) : null;
                if (str != null) {
                    arrayList.add(0, createFakeNode(null, new ConfigUpdater(22, str)));
                }
            }
        }
        return arrayList;
    }
}
