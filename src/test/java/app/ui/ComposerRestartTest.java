package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.jvm.functions.Function2;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composer's rules for a restart scope that a state write composes again alone (Recomposer.recompose). */
@RunWith(RobolectricTestRunner.class)
public class ComposerRestartTest {
    static final MutableState2 callerRead = new MutableState2(0);
    static final MutableState2 calleeRead = new MutableState2(false);
    static final ArrayList<Object> remembered = new ArrayList<>();

    /**
     * After its caller ran it again with the parameter known unchanged ("same" bits), a function restarted alone
     * compares the same parameters, so its remembered value stays at its own slot; a node that it then inserts
     * stands after the nodes that the groups before it hold in the same parent node.
     */
    @Test
    public void aScopeComposedAgainAloneKeepsItsSlotsAndPlacesItsNodes() {
        Tree tree = new Tree();
        Recomposer recomposer = new Recomposer();
        new Composition(tree, recomposer).setContent((Function2) (c, changed) -> {
            caller("value", (TaskProvider) c, 0);
            return null;
        });
        callerRead.setValue(1);
        recomposer.recompose();
        calleeRead.setValue(true);
        recomposer.recompose();
        assertEquals(3, remembered.size());
        assertSame(remembered.get(0), remembered.get(2));
        assertEquals("root[row[first, inserted, callee]]", tree.root.toString());
    }

    /** As a generated caller: compares its parameter and hands its bits on as the callee's second parameter's. */
    static void caller(Object value, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1);
        int dirty = changed | (c.changed(value) ? 4 : 2);
        callerRead.getValue();
        node(c, "row", () -> {
            node(c, "first", null);
            callee(value, c, (dirty << 3) & 0x70);
        });
        c.endRestartGroup().block = (cc, ch) -> {
            caller(value, (TaskProvider) cc, Bitmask.updateChangedFlags(changed | 1));
            return null;
        };
    }

    /** Compares its second parameter only when the caller's bits leave it uncertain, then remembers a value. */
    static void callee(Object value, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(2);
        if ((changed & 0x30) == 0) {
            c.changed(value);
        }
        Object kept = c.rememberedValue();
        if (kept == ComposerCompanion.Empty) {
            kept = new Object();
            c.updateRememberedValue(kept);
        }
        remembered.add(kept);
        c.startReplaceGroup((Boolean) calleeRead.getValue() ? 3 : 4);
        if ((Boolean) calleeRead.getValue()) {
            node(c, "inserted", null);
        }
        c.endReplaceGroup();
        node(c, "callee", null);
        c.endRestartGroup().block = (cc, ch) -> {
            callee(value, (TaskProvider) cc, Bitmask.updateChangedFlags(changed | 1));
            return null;
        };
    }

    static void node(ComposerImpl c, String name, Runnable content) {
        c.startNode();
        if (c.inserting) {
            c.createNode(() -> new Node(name));
        } else {
            c.useNode();
        }
        if (content != null) {
            content.run();
        }
        c.endNode();
    }

    static final class Node {
        final String name;
        final ArrayList<Node> children = new ArrayList<>();

        Node(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return children.isEmpty() ? name : name + children;
        }
    }

    /** Applies the composer's changes to a tree of named nodes. */
    static final class Tree implements ComposeNodeApplier {
        final Node root = new Node("root");
        final ArrayDeque<Node> above = new ArrayDeque<>();
        Node current = root;

        public void insertAt(int index, Object node) {
            current.children.add(index, (Node) node);
        }

        public void removeNode(Object node) {
            above.push(current);
            current = (Node) node;
        }

        public void clearRoot() {
            current = above.pop();
        }

        public void removeRange(int index, int count) {
            current.children.subList(index, index + count).clear();
        }

        public void moveRange(int from, int to, int count) {
        }

        public void moveNode(int from, Object to) {
        }

        public void clearAll() {
        }

        public Object getRoot() {
            return current;
        }
    }
}
