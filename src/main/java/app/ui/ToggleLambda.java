package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A switch row's click: hands the opposite of the checked value to onCheckedChange. */
public final class ToggleLambda implements Function0 {
    private final Function1 onCheckedChange;
    private final boolean checked;
    private final int kind;

    public ToggleLambda(Function1 onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return UnitValue.INSTANCE;
    }
}
