package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A switch row's trailing switch; when the row itself is clickable the row handles the click, not the switch. */
public final class ToggleLambdaBlock implements Function2 {
    private final Function1 onCheckedChange;
    private final boolean checked;
    private final boolean clickable;

    public ToggleLambdaBlock(Function1 onCheckedChange, boolean checked, boolean clickable) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.clickable = clickable;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Switches.Switch(checked, clickable ? null : onCheckedChange, null, true, c, 0, 12);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
