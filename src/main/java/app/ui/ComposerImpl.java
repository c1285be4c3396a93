package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer that composable functions are handed. It walks a tree of groups (the slot storage)
 * in the order the functions run: a group found again by key keeps its remembered values, nodes and
 * restart scope; a group not met again is removed with its nodes. Nodes are made by the factory the
 * caller passes and put into the tree through the composition's ComposeNodeApplier, bottom-up.
 * A restart group's scope records the states read inside it; the Recomposer re-runs the scope's
 * block when one of them is written.
 * The applier is used as: removeNode(node) goes down into a node, clearRoot() comes back up,
 * insertAt/removeRange/moveRange change the current node's children, insertInto(value, setter)
 * runs a setter on the current node, and onReuse() ends a pass of changes.
 */
public final class ComposerImpl implements TaskProvider {
    /** One group: its key, remembered slots, child groups and, for a node group, its node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        int nodeCount;
        RecomposeScopeImpl scope;

        Group(int key, Object dataKey, boolean isNode, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
            this.parent = parent;
        }

        int depth() {
            int depth = 0;
            for (Group g = parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }
    }

    /** What start saves of the enclosing group, given back by end. */
    private static final class Frame {
        Group group;
        int childIndex;
        int slotIndex;
        int nodeIndex;
        int hash;
        boolean inserting;
        boolean created;
        boolean localsInvalid;
        CompositeEffect locals;
    }

    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int DEFAULTS_KEY = -127;

    public final Composition composition;
    final ComposeNodeApplier applier;
    final Group root = new Group(0, null, false, null);
    public boolean inserting;
    public int compoundKeyHash;
    CompositeEffect locals;
    boolean localsInvalid;
    private Group parent = root;
    private int childIndex;
    private int slotIndex;
    private int nodeIndex;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    public ComposerImpl(Composition composition, ComposeNodeApplier applier, CompositeEffect locals) {
        this.composition = composition;
        this.applier = applier;
        this.locals = locals;
    }

    // ---- groups ----

    private void start(int key, Object dataKey, boolean isNode) {
        Group p = parent;
        Group g = null;
        if (!inserting) {
            ArrayList<Group> children = p.children;
            for (int j = childIndex; j < children.size(); j++) {
                Group c = children.get(j);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.dataKey, dataKey)) {
                    if (j != childIndex) {
                        int from = nodeIndex;
                        for (int k = childIndex; k < j; k++) {
                            from += children.get(k).nodeCount;
                        }
                        children.remove(j);
                        children.add(childIndex, c);
                        if (c.nodeCount > 0 && from != nodeIndex) {
                            applier.moveRange(from, nodeIndex, c.nodeCount);
                        }
                    }
                    g = c;
                    break;
                }
            }
        }
        Frame f = new Frame();
        f.created = g == null;
        if (g == null) {
            g = new Group(key, dataKey, isNode, p);
            p.children.add(childIndex, g);
        }
        f.group = p;
        f.childIndex = childIndex + 1;
        f.slotIndex = slotIndex;
        f.nodeIndex = nodeIndex;
        f.hash = compoundKeyHash;
        f.inserting = inserting;
        f.locals = locals;
        f.localsInvalid = localsInvalid;
        frames.add(f);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        parent = g;
        childIndex = 0;
        slotIndex = 0;
        inserting = inserting || f.created;
        if (isNode) {
            nodeIndex = 0;
        }
    }

    /** Ends the current group; a node group ends its node. */
    public void end(boolean isNode) {
        Group g = parent;
        Frame f = frames.remove(frames.size() - 1);
        while (childIndex < g.children.size()) {
            Group c = g.children.remove(childIndex);
            if (c.nodeCount > 0) {
                applier.removeRange(nodeIndex, c.nodeCount);
            }
            release(c);
        }
        while (g.slots.size() > slotIndex) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode) {
            applier.clearRoot();
            if (f.created) {
                applier.insertAt(f.nodeIndex, g.node);
            }
            g.nodeCount = 1;
            nodeIndex = f.nodeIndex + 1;
        } else {
            g.nodeCount = nodeIndex - f.nodeIndex;
        }
        parent = f.group;
        childIndex = f.childIndex;
        slotIndex = f.slotIndex;
        compoundKeyHash = f.hash;
        inserting = f.inserting;
        locals = f.locals;
        localsInvalid = f.localsInvalid;
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean getDefaultsInvalid() {
        return inserting || localsInvalid;
    }

    public ComposerImpl startRestartGroup(int key) {
        start(key, null, false);
        Group g = parent;
        RecomposeScopeImpl scope = g.scope;
        if (scope == null) {
            scope = new RecomposeScopeImpl(composition);
            g.scope = scope;
        }
        scope.group = g;
        scope.locals = locals;
        scope.parentHash = frames.get(frames.size() - 1).hash;
        scope.requiresRecompose = scope.invalid;
        scope.invalid = false;
        scope.beginReads();
        scopes.add(scope);
        MutableState2.READER.set(scope);
        return this;
    }

    /** Ends a restart group and hands back its scope, whose block the caller sets. */
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = scopes.remove(scopes.size() - 1);
        scope.endReads();
        scope.requiresRecompose = false;
        MutableState2.READER.set(scopes.isEmpty() ? null : scopes.get(scopes.size() - 1));
        end(false);
        return scope;
    }

    public RecomposeScopeImpl currentRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** Whether a function body must run: forced, its parameters changed, or it cannot skip. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        if ((forced & 1) != 0 || parametersChanged || inserting || localsInvalid) {
            return true;
        }
        RecomposeScopeImpl scope = currentRecomposeScope();
        return scope != null && scope.requiresRecompose;
    }

    /** Keeps the rest of the current group as it is: its children, slots and nodes. */
    public void skipToGroupEnd() {
        Group g = parent;
        for (int k = childIndex; k < g.children.size(); k++) {
            nodeIndex += g.children.get(k).nodeCount;
        }
        childIndex = g.children.size();
        slotIndex = g.slots.size();
        RecomposeScopeImpl scope = currentRecomposeScope();
        if (scope != null && scope.group == g) {
            scope.keepReads();
        }
    }

    // ---- nodes ----

    public void startNode() {
        start(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        parent.node = node;
        applier.removeNode(node);
    }

    public void useNode() {
        applier.removeNode(parent.node);
    }

    public void endNode() {
        end(true);
    }

    /** Calls block(node, value) on the current node, as the node setters do. */
    public void apply(Object value, Function2 block) {
        applier.insertInto(value, block);
    }

    // ---- remembered values ----

    public Object rememberedValue() {
        Group g = parent;
        if (inserting || slotIndex >= g.slots.size()) {
            slotIndex++;
            return ComposerCompanion.Empty;
        }
        return g.slots.get(slotIndex++);
    }

    public void updateRememberedValue(Object value) {
        ArrayList<Object> slots = parent.slots;
        int index = slotIndex - 1;
        while (slots.size() <= index) {
            slots.add(ComposerCompanion.Empty);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerCompanion.Empty || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembered.remove(value)) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    /** Forgets a removed group: its remembered values, its scopes and those of its children. */
    private void release(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            release(g.children.get(i));
        }
        if (g.scope != null) {
            g.scope.release();
        }
        // a removed subcompose layout's slots end with it (their dialogs close, their effects stop)
        if (g.node instanceof LayoutNode && ((LayoutNode) g.node).subcomposeHost != null) {
            ((LayoutNode) g.node).subcomposeHost.disposeFrom(0);
        }
    }

    // ---- composition locals ----

    public Object consume(CompositionLocal key) {
        return PersistentLocals.read(locals, key);
    }

    public CompositeEffect getCurrentCompositionLocalMap() {
        return locals;
    }

    /** Starts a group where values are provided; the group's content sees the new local map. */
    public void startProviders(ProvidedValue[] values) {
        CompositeEffect outer = locals;
        start(PROVIDER_KEY, null, false);
        PersistentLocals map = PersistentLocals.plus(outer, values);
        Object old = rememberedValue();
        boolean changed = !map.equals(old);
        if (changed) {
            updateRememberedValue(map);
        } else {
            map = (PersistentLocals) old;
        }
        locals = map;
        localsInvalid = localsInvalid || (changed && !inserting);
    }

    public void endProviders() {
        end(false);
    }

    public Recomposer getRecomposer() {
        return composition.recomposer;
    }

    // ---- whole composition and single scopes ----

    void composeContent(Function2 content) {
        parent = root;
        childIndex = 0;
        slotIndex = 0;
        nodeIndex = 0;
        inserting = false;
        compoundKeyHash = 0;
        localsInvalid = false;
        locals = composition.parentLocals;
        startReplaceGroup(100);
        if (content != null) {
            content.invoke(this, 1);
        }
        end(false);
        while (childIndex < root.children.size()) {
            Group c = root.children.remove(childIndex);
            if (c.nodeCount > 0) {
                applier.removeRange(nodeIndex, c.nodeCount);
            }
            release(c);
        }
        MutableState2.READER.set(null);
    }

    /** Runs a scope's block again where its group stands, then fixes the node counts above it. */
    void recompose(RecomposeScopeImpl scope) {
        Group g = scope.group;
        while (scope.block == null && g.parent != null) {
            g = g.parent;
            if (g.scope != null && g.scope.block != null) {
                scope = g.scope;
                scope.invalid = true;
            }
        }
        if (scope.block == null || g.parent == null) {
            return;
        }
        Group p = g.parent;
        int index = 0;
        ArrayList<Object> path = new ArrayList<>();
        Group child = g;
        Group a = p;
        while (a != null) {
            if (child != null) {
                for (Group c : a.children) {
                    if (c == child) {
                        break;
                    }
                    index += c.nodeCount;
                }
                child = a;
            }
            if (a.isNode) {
                path.add(0, a.node);
                child = null;
            }
            a = a.parent;
        }
        for (Object node : path) {
            applier.removeNode(node);
        }
        parent = p;
        childIndex = p.children.indexOf(g);
        slotIndex = p.slots.size();
        nodeIndex = index;
        inserting = false;
        compoundKeyHash = scope.parentHash;
        locals = scope.locals;
        localsInvalid = false;
        int before = g.nodeCount;
        scope.block.invoke(this, 1);
        MutableState2.READER.set(null);
        int delta = g.nodeCount - before;
        for (Group b = p; b != null && !b.isNode; b = b.parent) {
            b.nodeCount += delta;
        }
        for (int i = 0; i < path.size(); i++) {
            applier.clearRoot();
        }
    }

    void disposeAll() {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            release(root.children.get(i));
        }
        int count = 0;
        for (Group c : root.children) {
            count += c.nodeCount;
        }
        root.children.clear();
        if (count > 0) {
            applier.removeRange(0, count);
        }
    }
}
