package app.ui;

import kotlin.jvm.functions.Function0;

/** A progress indicator's value: kind 0 reads a float state, kind 1 is a fixed float. */
public final class StateProgressLambda implements Function0 {
    public final Object source;
    public final int kind;

    public StateProgressLambda(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = kind == 0 ? ((FloatState) source).getValue() : source;
        return ((Number) value).floatValue();
    }
}
