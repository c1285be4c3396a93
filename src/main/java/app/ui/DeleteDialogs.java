package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
            SetBuilders.Text(item.name, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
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

    /** A file-list row (LambdaRenderer kind 1): the item's name over its description; a tap runs onClick while enabled. */
    public static void fileItem(FileReplacementItem item, boolean enabled, Function0 onClick, TaskProvider composer, int changed) {
        Surface.layout(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), enabled, null, null, onClick, 0),
                ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            SetBuilders.Text(item.name, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 2, true, 1, 1, null, null, (TaskProvider) cc, 0, 0, 0);
            if (item.description != null) {
                SetBuilders.Text(item.description, null, 0L, 0L, null, null, 0L, null, 0L, 2, true, 2, 1, null, null, (TaskProvider) cc, 0, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }

    /** A titled list to pick from (SwitchLambda kind 11): a tap on an item's name hands it (NamedItem) to onConfirm. */
    public static void itemsDialog(Items items, Function0 onDismiss, Function1 onConfirm, TaskProvider composer, int changed) {
        Dialogs.dialog(onDismiss, null, (dc, dch) -> {
            column((TaskProvider) dc, column -> {
                SetBuilders.Text(items.summary.title, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
                SetBuilders.Text(items.summary.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, true, 8, 1, null, null, column, 0, 0, 0);
                for (Object entry : items.list) {
                    NamedItem named = (NamedItem) entry;
                    Buttons.actionButton(named.name, Combinable.EMPTY, true, () -> onConfirm.invoke(named), column, 0, 0);
                }
                Buttons.actionButton("Cancel", Combinable.EMPTY, true, onDismiss, column, 0, 0);
            });
            return UnitValue.INSTANCE;
        }, composer, 0, 2);
    }

    /** Asks to confirm an action on the item (SwitchLambda kind 13): OK hands the item to onConfirm. */
    public static void itemDialog(FileReplacementItem item, Function0 onDismiss, Function1 onConfirm, TaskProvider composer, int changed) {
        Dialogs.dialog(onDismiss, null, (dc, dch) -> {
            column((TaskProvider) dc, column -> {
                SetBuilders.Text(item.name, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
                if (item.description != null) {
                    SetBuilders.Text(item.description, null, 0L, 0L, null, null, 0L, null, 0L, 2, true, 8, 1, null, null, column, 0, 0, 0);
                }
                Buttons.actionButton("Cancel", Combinable.EMPTY, true, onDismiss, column, 0, 0);
                Buttons.actionButton("OK", Combinable.EMPTY, true, () -> onConfirm.invoke(item), column, 0, 0);
            });
            return UnitValue.INSTANCE;
        }, composer, 0, 2);
    }

    /** Edits the item's name and description (SwitchLambda kind 14): OK hands both texts to onConfirm. */
    public static void itemEditDialog(FileReplacementItem item, Function0 onDismiss, Function2 onConfirm, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        MutableState2 name = remembered(c, item.name);
        MutableState2 description = remembered(c, item.description != null ? item.description : "");
        // in its own restart group, so that the fields show each edit of the states that they read
        Dialogs.dialog(onDismiss, null, new ComposableBlock(-1804123581, true, (Function2) (dc, dch) -> {
            column((TaskProvider) dc, column -> {
                TextFields.textField((String) name.getValue(), value -> { name.setValue(value); return UnitValue.INSTANCE; }, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), false, null, null, null, true, 1, 1, null, null, null, null, column, 0, 0, 0);
                TextFields.textField((String) description.getValue(), value -> { description.setValue(value); return UnitValue.INSTANCE; }, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), false, null, null, null, false, 4, 1, null, null, null, null, column, 0, 0, 0);
                Buttons.actionButton("Cancel", Combinable.EMPTY, true, onDismiss, column, 0, 0);
                Buttons.actionButton("OK", Combinable.EMPTY, true, () -> onConfirm.invoke(name.getValue(), description.getValue()), column, 0, 0);
            });
            return UnitValue.INSTANCE;
        }), composer, 0, 2);
    }

    private static MutableState2 remembered(ComposerImpl composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == TaskProvider.Companion.getEmpty()) {
            state = new MutableState2(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableState2) state;
    }

    /** A padded column of the dialog's rows on the app's background (the dialog's window is transparent). */
    private static void column(TaskProvider composer, java.util.function.Consumer<TaskProvider> rows) {
        Surface.layout(BoxModifiers.padding(ComposerHashing.applyColor(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F),
                ((ColorScheme) ((ComposerImpl) composer).consume(AppColorsKt.LocalAppColors)).backgroundColor(), RoundedCornerShape.of(12f)), 16f), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            rows.accept((TaskProvider) cc);
            return UnitValue.INSTANCE;
        }, composer);
    }
}
