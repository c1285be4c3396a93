package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A dialog's confirm action: hands the text in the state to the handler. */
public final class StateCallback implements Function0 {
    public final Function1 handler;
    public final MutableState2 state;

    public StateCallback(Function1 handler, MutableState2 state, int unused) {
        this.handler = handler;
        this.state = state;
    }

    @Override
    public Object invoke() {
        handler.invoke(state.getValue());
        return UnitValue.INSTANCE;
    }
}
