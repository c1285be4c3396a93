package app.ui;

import kotlin.jvm.functions.Function0;

/** Reads a state's current value (ComposableBlocks kind 9 hands the magnifier this reader of its animated position). */
public final class StateReader implements Function0 {
    public final FloatState state;
    public final int kind;

    public StateReader(FloatState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
