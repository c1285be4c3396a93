package app.ui;

import kotlin.jvm.functions.Function0;

/** A menu item's click (ChipDefaults.TextChip): runs the item's action while the item is enabled. */
public final class ToggleAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;
    public final int kind;

    public ToggleAction(boolean enabled, Function0 action, int kind) {
        this.enabled = enabled;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
