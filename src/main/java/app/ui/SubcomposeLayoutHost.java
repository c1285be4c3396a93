package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The slots of a subcompose layout node: each slot id gets a child node and a composition of its own, composed while
 * the node measures; slots that a measure pass does not ask for are disposed.
 */
public final class SubcomposeLayoutHost {
    public final LayoutNode root;
    public final SubcomposeOwner reusePolicy;
    public final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
    public CompositeEffect parentLocals;
    public boolean active = true;
    int currentIndex;

    public SubcomposeLayoutHost(LayoutNode root, SubcomposeOwner reusePolicy) {
        this.root = root;
        this.reusePolicy = reusePolicy;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    static final class Slot {
        final LayoutNode node = new LayoutNode(NodeIds.counter.addAndGet(1), true);
        Composition composition;
        Function2 content;
    }

    /** The measure policy that runs block(scope, constraints) with a scope whose subcompose fills the slots. */
    public MeasurePolicy createMeasurePolicy(Function2 block) {
        return new SubcomposeMeasurePolicy(block);
    }

    final class SubcomposeMeasurePolicy implements MeasurePolicy {
        final Function2 block;

        SubcomposeMeasurePolicy(Function2 block) {
            this.block = block;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            currentIndex = 0;
            MeasureResult result = (MeasureResult) block.invoke(new Scope(scope), new Advance(constraints));
            disposeFrom(currentIndex);
            return result;
        }
    }

    /** Composes content into the slot's node (made and inserted on first use) and gives that node's children. */
    public List subcompose(Object slotId, Function2 content) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot();
            slots.put(slotId, slot);
            root.insertChild(currentIndex, slot.node);
        } else {
            int index = root.children.indexOf(slot.node);
            if (index != currentIndex) {
                root.moveChildren(index, currentIndex, 1);
            }
        }
        currentIndex++;
        if (slot.composition == null) {
            Recomposer recomposer = ((AndroidComposeView) root.owner).recomposer;
            slot.composition = parentLocals != null ? new Composition(new NodeStack(slot.node), recomposer, parentLocals) : new Composition(new NodeStack(slot.node), recomposer);
        }
        if (slot.content != content) {
            slot.content = content;
            slot.composition.setContent(content);
        }
        return slot.node.getChildMeasurables();
    }

    /** Disposes the slots from an index on: their compositions end and their nodes leave the tree. */
    void disposeFrom(int index) {
        ArrayList<Map.Entry<Object, Slot>> unused = new ArrayList<>();
        for (Map.Entry<Object, Slot> entry : slots.entrySet()) {
            if (root.children.indexOf(entry.getValue().node) >= index) {
                unused.add(entry);
            }
        }
        for (Map.Entry<Object, Slot> entry : unused) {
            Slot slot = entry.getValue();
            if (slot.composition != null) {
                slot.composition.dispose();
            }
            slots.remove(entry.getKey());
        }
        if (root.children.size() > index) {
            root.removeChildren(index, root.children.size() - index);
        }
    }

    final class Scope implements SubcomposeMeasureScope {
        final MeasureScope delegate;

        Scope(MeasureScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public List subcompose(Object slotId, Function2 content) {
            return SubcomposeLayoutHost.this.subcompose(slotId, content);
        }

        @Override
        public LayoutDirection2 getLayoutDirection() {
            return delegate.getLayoutDirection();
        }

        @Override
        public float density() {
            return delegate.density();
        }

        @Override
        public float fontScale() {
            return delegate.fontScale();
        }
    }
}
