package app.ui;

import kotlin.jvm.functions.Function0;

/** A Function0 that runs the action it wraps. */
public final class CallbackAdapter implements Function0 {
    public final Function0 action;

    public CallbackAdapter(Function0 action, int unused) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return UnitValue.INSTANCE;
    }
}
