package app.ui;

import kotlin.jvm.functions.Function1;

/** A result callback that hands each result to the latest function in state (rememberUpdatedState of onResult). */
public final class CurrentCallback {
    public final int kind;
    public final MutableState2 state;

    public CurrentCallback(int kind, MutableState2 state) {
        this.kind = kind;
        this.state = state;
    }

    public void onActivityResult(Object result) {
        ((Function1) state.getValue()).invoke(result);
    }
}
