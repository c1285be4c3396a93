package app.ui;

/** Helpers of modifier nodes: the layout node, owner and coordinator they belong to. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The theme mode's automatic choice (ThemedStyles.useWideLayout for the system modes): dark when the device is. */
    public static boolean computeDefault(TaskProvider composer) {
        return ThemeModeKt.isSystemInDarkTheme(composer);
    }

    /** Runs the block, and runs it again whenever a state that it read changes while the node is attached. */
    public static void observe(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        MutableState2.observeReads(() -> {
            if (node.isAttached()) {
                observe(node, block);
            }
            return kotlin.Unit.INSTANCE;
        }, block);
    }

    public static LayoutNode requireLayoutNode(Cancellable node) {
        return ((ModifierNode) node).node.requireLayoutNode();
    }

    public static Owner requireOwner(Cancellable node) {
        Owner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The coordinator that a node's capability of the given kind works through. */
    public static Drawing requireCoordinator(Cancellable node, int kind) {
        Drawing coordinator = ((ModifierNode) node).node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Could not find coordinator");
        }
        return coordinator;
    }

    /** The last node of a walk's stack, taken off it; null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null ? null : (ModifierNode) stack.removeLast();
    }
}
