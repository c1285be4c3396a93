package app.ui;

import kotlin.jvm.functions.Function0;

/** The initial value of a saveable state: kind 8 the floating window's collapsed flag, a state that starts false (the panel shows). */
public final class InitialValueLambda implements Function0 {
    public final int kind;

    public InitialValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
