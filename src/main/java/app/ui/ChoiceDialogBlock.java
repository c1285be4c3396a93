/*
 * One lambda class serves two roles, chosen by the restart flag that each constructor sets. The
 * fields first and second swap meaning between the roles, so invoke passes them on in each role's
 * own order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The HD pack download dialog. As content (3 arguments): a card with the download state's status and its
 * confirm and dismiss buttons (confirm disabled while busy, and while no pack is known). As restart block (with the changed flags): runs
 * DownloadComposablesKt.ChoiceDialog again.
 */
public final class ChoiceDialogBlock implements Function2 {
    private final DownloadState state;
    private final Function0 first;
    private final Function0 second;
    private final int changed;
    private final boolean restart;

    /** Content: onConfirm, onDismiss. */
    public ChoiceDialogBlock(DownloadState state, Function0 onConfirm, Function0 onDismiss) {
        this.state = state;
        this.first = onConfirm;
        this.second = onDismiss;
        // Content blocks carry no changed flags; only the restart path reads this field.
        this.changed = 0;
        this.restart = false;
    }

    /** Restart: onDismiss, onConfirm as ChoiceDialog takes them. */
    public ChoiceDialogBlock(DownloadState state, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.state = state;
        this.first = onDismiss;
        this.second = onConfirm;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        TaskProvider composer = (TaskProvider) composerArg;
        if (restart) {
            // Bit 1 is ORed into the stored flags before Bitmask.updateChangedFlags adjusts them
            // for the new call.
            DownloadComposablesKt.ChoiceDialog(state, first, second, composer, Bitmask.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
        ComposerImpl c = (ComposerImpl) composer;
        // Bit 1 of the flags, and whether their low two bits differ from 2, go to shouldExecute;
        // when it refuses, the whole card is skipped to the group end.
        if (!c.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Cards.card(SizeModifiers.width(Combinable.EMPTY, 320), (scope, nc, nch) -> {
            TaskProvider cc = (TaskProvider) nc;
            Surface.layout(BoxModifiers.padding(Combinable.EMPTY, 18, 16), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10), Alignment2.Companion.getStart(), cc, 0), (ic, ich) -> {
                TaskProvider inner = (TaskProvider) ic;
                // While status is null, no text line is drawn and the buttons move up.
                if (state.status != null) {
                    SetBuilders.Text(state.status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 262142);
                }
                // In the content role first is onConfirm. OK is enabled only when the state is not
                // busy and a remote config is present, so busy=false with a null remoteConfig
                // still leaves it disabled.
                Buttons.actionButton("OK", first, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), !state.busy && state.remoteConfig != null, null, inner, 0, 0);
                // Cancel is always enabled, so the dialog can be dismissed even while busy.
                Buttons.actionButton("Cancel", second, SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), true, null, inner, 0, 0);
                return UnitValue.INSTANCE;
            }, cc);
            return UnitValue.INSTANCE;
        }, composer, 0);
        return UnitValue.INSTANCE;
    }
}
