package app.ui;

import kotlin.jvm.functions.Function0;

/** The dialogs and bars that confirm what is done with a file item. */
public final class DeleteDialogs {
    /** The text of the last toast a file-item dialog showed (read by the selection toggle, DispatchFunction3 kind 8). */
    public static String toastText;

    private DeleteDialogs() {
    }

    /** Restarts a dialog content (LambdaWrapper kind 10): composes it again with the restart's flags. */
    public static void render(kotlin.jvm.functions.Function2 dialog, TaskProvider composer, int changed) {
        dialog.invoke(composer, changed);
    }

    /** The item's name over three actions: done, add its pack, add all. */
    public static void ConfirmBar(FileReplacementItem item, Function0 onDone, Function0 onAddPack, Function0 onAddAll, TaskProvider composer, int changed) {
        Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            TaskProvider column = (TaskProvider) cc;
            SetBuilders.Text(item.name, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getCenterVertically(), column, 0), (rc, rch) -> {
                TaskProvider row = (TaskProvider) rc;
                Buttons.actionButton("Add pack", Combinable.EMPTY, true, onAddPack, row, 0, 0);
                Buttons.actionButton("Add all", Combinable.EMPTY, true, onAddAll, row, 0, 0);
                Buttons.actionButton("Done", Combinable.EMPTY, true, onDone, row, 0, 0);
                return UnitValue.INSTANCE;
            }, column);
            return UnitValue.INSTANCE;
        }, composer);
    }
}
