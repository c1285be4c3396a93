package app.ui;

/** Shows a text context menu: one line of text an entry, in a column. */
public final class TextContextMenuRenderer {
    private TextContextMenuRenderer() {
    }

    public static void render(TextContextMenuHolder holder, TextContextMenuData data, TaskProvider composer, int changed) {
        ColumnPolicy column = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), composer, 0);
        Surface.layout(holder.modifier, column, (c, ch) -> {
            for (Object item : data.items) {
                SetBuilders.Text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (TaskProvider) c, 0, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }
}
