package app.ui;

import kotlin.jvm.functions.Function1;

/** Semantics block that reports the current value of a state (a progress indicator's fraction). */
public final class FloatStateReader implements Function1 {
    public static final String PROGRESS_KEY = "ProgressBarRangeInfo";
    public final FloatState state;

    public FloatStateReader(FloatState state, int unused) {
        this.state = state;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set(PROGRESS_KEY, state.getValue());
        return UnitValue.INSTANCE;
    }
}
