package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The modifier nodes of one layout node, from head (a sentinel) to tail (the inner coordinator's sentinel), and the
 * coordinators built from them: each layout node of the chain gets a LayoutNodeWrapper around the ones after it.
 */
public final class NodeChain {
    public final LayoutNode layoutNode;
    public final SentinelNode head = new SentinelNode();
    public final ModifierNode tail;
    public final ArrayList<ModifierNode> current = new ArrayList<>();
    public final ArrayList<ModifierNodeElement> elements = new ArrayList<>();

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.tail = layoutNode.innerCoordinator.tail;
        head.child = tail;
        tail.parent = head;
    }

    /** Brings the chain in line with a new modifier: equal elements keep their node, same-class ones update it. */
    public void update(Combinable modifier) {
        ArrayList<ModifierNodeElement> next = new ArrayList<>();
        flatten(modifier, next);
        ArrayList<ModifierNode> nodes = new ArrayList<>(next.size());
        for (int i = 0; i < next.size(); i++) {
            ModifierNodeElement element = next.get(i);
            ModifierNode node = null;
            if (i < elements.size()) {
                ModifierNodeElement old = elements.get(i);
                ModifierNode oldNode = current.get(i);
                if (old.equals(element)) {
                    node = oldNode;
                } else if (old.getClass() == element.getClass()) {
                    element.update(oldNode);
                    node = oldNode;
                    node.element = element;
                }
            }
            if (node == null) {
                node = element.create();
                node.element = element;
                node.kindSet = ModifierNode.kindsOf(node) | node.kindSet;
            }
            nodes.add(node);
        }
        for (ModifierNode old : current) {
            if (!nodes.contains(old)) {
                old.detach();
                old.layoutNode = null;
            }
        }
        elements.clear();
        elements.addAll(next);
        current.clear();
        current.addAll(nodes);
        link();
        layoutNode.rebuildCoordinators();
        if (layoutNode.isAttached()) {
            for (ModifierNode node : current) {
                node.attach();
            }
        }
    }

    private void link() {
        ModifierNode prev = head;
        for (ModifierNode node : current) {
            prev.child = node;
            node.parent = prev;
            node.layoutNode = layoutNode;
            prev = node;
        }
        prev.child = tail;
        tail.parent = prev;
        resetChanges();
    }

    public static void flatten(Combinable modifier, List<ModifierNodeElement> out) {
        if (modifier instanceof ChainedCombinable) {
            flatten(((ChainedCombinable) modifier).outer, out);
            flatten(((ChainedCombinable) modifier).inner, out);
        } else if (modifier instanceof ModifierNodeElement) {
            out.add((ModifierNodeElement) modifier);
        }
    }

    public boolean has(int kinds) {
        return (head.aggregateChildKindSet & kinds) != 0;
    }

    /** Recounts each node's aggregate kinds (its own and those after it) from the chain as it now stands. */
    public void resetChanges() {
        int aggregate = 0;
        for (ModifierNode n = tail; n != null; n = n.parent) {
            aggregate |= n.kindSet;
            n.aggregateChildKindSet = aggregate;
        }
    }

    public void attach() {
        for (ModifierNode node : current) {
            node.attach();
        }
    }

    public void detach() {
        for (ModifierNode node : current) {
            node.detach();
        }
    }
}
