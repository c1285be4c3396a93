package app.ui;

import kotlin.jvm.functions.Function1;

/** Kind 1: records in a back handler's state whether a back gesture is in progress. */
public final class NavigationBlock implements Function1 {
    public final int kind;
    public final NavigationEventState state;

    public NavigationBlock(int kind, NavigationEventState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object inProgress) {
        if (kind == 1) {
            state.inProgress.setValue(inProgress);
        }
        return UnitValue.INSTANCE;
    }
}
