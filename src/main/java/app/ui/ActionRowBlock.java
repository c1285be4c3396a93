package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirmation dialog of the settings' bottom action. As content: a card with the confirm and dismiss
 * buttons. As restart block (with the changed flags): runs DownloadComposablesKt.BottomActionRow again.
 */
public final class ActionRowBlock implements Function2 {
    private final Function0 onDismiss;
    private final Function0 onConfirm;
    private final int changed;
    private final boolean restart;

    public ActionRowBlock(Function0 onDismiss, Function0 onConfirm) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = 0;
        this.restart = false;
    }

    public ActionRowBlock(Function0 onDismiss, Function0 onConfirm, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        TaskProvider composer = (TaskProvider) composerArg;
        if (restart) {
            DownloadComposablesKt.BottomActionRow(onDismiss, onConfirm, composer, Bitmask.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
        ComposerImpl c = (ComposerImpl) composer;
        if (!c.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Cards.card(SizeModifiers.width(Combinable.EMPTY, 320), (scope, nc, nch) -> {
            TaskProvider cc = (TaskProvider) nc;
            Surface.layout(BoxModifiers.padding(Combinable.EMPTY, 18, 16), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10), Alignment2.Companion.getStart(), cc, 0), (ic, ich) -> {
                TaskProvider inner = (TaskProvider) ic;
                Buttons.actionButton("OK", onConfirm, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, inner, 0, 0);
                Buttons.actionButton("Cancel", onDismiss, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, inner, 0, 0);
                return UnitValue.INSTANCE;
            }, cc);
            return UnitValue.INSTANCE;
        }, composer, 0);
        return UnitValue.INSTANCE;
    }
}
