package app.ui;

import kotlin.jvm.functions.Function0;

/** Closes a dialog: its visibility state set to false. */
public final class DismissLambda implements Function0 {
    private final int kind;
    private final MutableState2 visible;

    public DismissLambda(int kind, MutableState2 visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
