package app.ui;

import kotlin.jvm.functions.Function0;

/** Static helpers under one name; run shows a dialog card. */
public final class TimeoutRunner {
    private TimeoutRunner() {
    }

    /**
     * A dialog: a card of the given size with the title over the content (composer, changed); back, a tap outside (when
     * dismissOnClickOutside) or the close mark runs onDismiss. The colours and elevations (0 for the theme's) and flags are the card's defaults.
     */
    public static void run(Combinable modifier, String title, long containerColor, long titleColor, long contentColor, boolean scrollable,
            Function0 onDismiss, long tonalElevation, long shadowElevation, boolean dismissOnClickOutside, ComposableBlock content,
            TaskProvider composer, int changed) {
        Dialogs.dialog(onDismiss, dismissOnClickOutside, (dc, dch) -> {
            TaskProvider dialog = (TaskProvider) dc;
            ColorScheme scheme = (ColorScheme) ((ComposerImpl) dialog).consume(AppColorsKt.LocalAppColors);
            long surface = containerColor != 0L ? containerColor : scheme.surfaceColor();
            Surface.surface(modifier, RoundedCornerShape.of(16f), surface, true, null, Alignment2.Companion.getTopStart(), (sc, sch) -> {
                TaskProvider card = (TaskProvider) sc;
                Surface.layout(BoxModifiers.padding(SizeModifiers.fillMaxSize(Combinable.EMPTY), 16f), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(12f), Alignment2.Companion.getStart(), card, 0), (cc, cch) -> {
                    TaskProvider column = (TaskProvider) cc;
                    Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), column, 0), (rc, rch) -> {
                        TaskProvider row = (TaskProvider) rc;
                        SetBuilders.Text(title, ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), titleColor, TextUnits.sp(18), FontWeight.SemiBold, null, 0L, null, 0L, 2, true, 2, 1, null, null, row, 0, 0, 0);
                        SetBuilders.Text("\u00d7", ClickModifiers.clickable(BoxModifiers.padding(Combinable.EMPTY, 4f), true, null, null, onDismiss, 12), scheme.mutedText(), TextUnits.sp(18), null, null, 0L, null, 0L, 0, false, 1, 1, null, null, row, 0, 0, 0);
                        return UnitValue.INSTANCE;
                    }, column);
                    Surface.layout(ComposeScope.weight(ComposeScope.INSTANCE, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), 1f), BoxLayout.DEFAULT_POLICY, content, column);
                    return UnitValue.INSTANCE;
                }, card);
                return UnitValue.INSTANCE;
            }, dialog);
            return UnitValue.INSTANCE;
        }, composer, 0, 0);
    }

    /** The semantics node of a layout node: its outermost semantics modifier node and the configuration collected for it. */
    public static SemanticsNode createSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        ModifierNode outer = layoutNode.nodes.head;
        while (outer != null && (outer.kindSet & 8) == 0) {
            outer = outer.child;
        }
        SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
        return new SemanticsNode(outer, mergingEnabled, layoutNode, config != null ? config : new SemanticsConfiguration());
    }
}
