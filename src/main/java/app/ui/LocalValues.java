package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** Reads a composition local at an attached modifier node's place in the tree. */
public final class LocalValues {
    private LocalValues() {
    }

    public static Object current(ModifierNode node, CompositionLocal key) {
        if (!node.node.updated) {
            Intrinsics.throwIllegalState("Cannot read CompositionLocal because the Combinable node is not currently attached.");
        }
        return PersistentLocals.read((CompositeEffect) NodeUtils.requireLayoutNode(node).compositionLocalMap, key);
    }
}
