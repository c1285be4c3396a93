package app.ui;

import kotlin.jvm.functions.Function0;

/** Static helpers under one name. */
public final class AtomicUpdaterBase {
    private AtomicUpdaterBase() {
    }

    /** Draws a layer into the scope (topLeft and size give its place there); an alpha of 0 or less hides it. */
    public static void drawLayer(DrawScope2 drawScope2, GraphicsLayerRef layer, float alpha, long topLeft, long size) {
        if (alpha > 0.0f && layer.content != null) {
            layer.content.invoke(drawScope2);
        }
    }

    /** A clickable card with the entry's title over its link (FIRST) or its local path (SECOND); a tap runs onClick. */
    public static void render(Function0 onClick, Combinable modifier, SelectionState selection, ItemInfo info, TaskProvider composer, int changed) {
        Combinable card = ClickModifiers.clickable(modifier, true, null, null, onClick, 12);
        Surface.layout(card, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            TaskProvider column = (TaskProvider) cc;
            SetBuilders.Text(info.title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            SetBuilders.Text(selection == SelectionState.FIRST ? info.url : info.path, null, 0L, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }
}
