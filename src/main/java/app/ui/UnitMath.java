package app.ui;

/** Small statics of the focus tree and the screens. */
public class UnitMath {
    protected UnitMath() {
    }

    /** The nearest focus node below the given one that holds focus or has a child that does. */
    public static FocusNode focusedChild(FocusNode focusNode) {
        ModifierNode self = focusNode.node;
        LayoutNode layoutNode = self.layoutNode;
        if (layoutNode == null) {
            return null;
        }
        java.util.List nodes = layoutNode.nodes.current;
        int start = nodes.indexOf(self);
        for (int i = start + 1; i < nodes.size(); i++) {
            Object node = nodes.get(i);
            if (node instanceof FocusNode && ((FocusNode) node).hasFocus()) {
                return (FocusNode) node;
            }
        }
        for (LayoutNode child : layoutNode.getChildren()) {
            FocusNode found = focusedIn(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static FocusNode focusedIn(LayoutNode layoutNode) {
        for (Object node : layoutNode.nodes.current) {
            if (node instanceof FocusNode && ((FocusNode) node).hasFocus()) {
                return (FocusNode) node;
            }
        }
        for (LayoutNode child : layoutNode.getChildren()) {
            FocusNode found = focusedIn(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The node below the given one (or itself) that holds focus, or null when none does. */
    public static FocusNode findFocused(FocusNode focusNode) {
        FocusNode node = focusNode;
        while (node != null && !node.getFocusState().isFocused()) {
            node = node.hasFocus() ? focusedChild(node) : null;
        }
        return node;
    }

    /** The node's bounds in the root. */
    public static Bounds boundsOf(ModifierNode node) {
        return node.coordinator != null ? node.coordinator.computeBoundsInRoot() : Bounds.ZERO;
    }

    /** The content drawn where a themed part has nothing to show: it emits no node. */
    public static void emptyContent(TaskProvider composer, int changed) {
    }

    /** A card: a rounded surface holding a column that content (scope, composer, changed) fills. */
    public static void container(Combinable modifier, ComposableBlock content, TaskProvider composer, int changed) {
        ColorScheme scheme = (ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors);
        Surface.surface(modifier, RoundedCornerShape.of(16f), scheme.surfaceColor(), true, null, Alignment2.Companion.getTopStart(), (c, ch) -> {
            TaskProvider card = (TaskProvider) c;
            Surface.layout(Combinable.EMPTY, ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), card, 0), (cc, cch) -> {
                content.invoke(ComposeScope.INSTANCE, cc, 6);
                return UnitValue.INSTANCE;
            }, card);
            return UnitValue.INSTANCE;
        }, composer);
    }
}
