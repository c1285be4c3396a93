package app.ui;

import kotlin.jvm.functions.Function0;

/** Opens what the state shows: sets it to true. */
public final class ActionHandler3 implements Function0 {
    public final MutableState2 state;

    public ActionHandler3(int unused, MutableState2 state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
