package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click: kind 29 hides the intro (its state set to false); kinds 0..5 hand their number to a card's action handler. */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            ((MutableState2) target).setValue(Boolean.FALSE);
        } else {
            ((Function1) target).invoke(kind);
        }
        return UnitValue.INSTANCE;
    }
}
