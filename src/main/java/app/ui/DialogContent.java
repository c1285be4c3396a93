/*
 * Runs as a composable lambda that skips when the composer allows it. Otherwise it emits a text
 * field whose edits write back into urlState, a progress text only while progressState is
 * non-null, and a row with 8 dp gaps.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a link dialog: a field editing the link in urlState, the progress text while progressState holds one,
 * then a confirm button (onConfirm) and the dismiss slot (composer, changed).
 */
public final class DialogContent implements Function3 {
    public final MutableState2 urlState;
    public final MutableState2 progressState;
    public final Function0 onConfirm;
    public final Function2 dismissSlot;

    public DialogContent(MutableState2 urlState, MutableState2 progressState, Function0 onConfirm, Function2 dismissSlot) {
        this.urlState = urlState;
        this.progressState = progressState;
        this.onConfirm = onConfirm;
        this.dismissSlot = dismissSlot;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int flags = (Integer) changed;
        // When shouldExecute returns false, the composer jumps past this group's recorded content
        // instead of emitting it again.
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            c.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        TaskProvider provider = (TaskProvider) composer;
        Combinable field = BoxModifiers.padding(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), 12f);
        // The field shows urlState's value through String.valueOf, so a null value appears as
        // "null"; each edit stores the new string back.
        TextFields.textField(String.valueOf(urlState.getValue()), value -> {
            urlState.setValue(value);
            return UnitValue.INSTANCE;
        }, field, false, null, null, null, true, 0, 0, null, null, null, null, provider, 0, 0, 0);
        Object progress = progressState.getValue();
        if (progress != null) {
            SetBuilders.Text(String.valueOf(progress), null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, provider, 0, 0, 0);
        }
        Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getCenterVertically(), provider, 0), (rc, rch) -> {
            // The dismiss slot is drawn before OK, so it comes first in the row; OK runs
            // onConfirm.
            dismissSlot.invoke(rc, 0);
            Buttons.actionButton("OK", Combinable.EMPTY, true, onConfirm, (TaskProvider) rc, 0, 0);
            return UnitValue.INSTANCE;
        }, provider);
        return UnitValue.INSTANCE;
    }
}
