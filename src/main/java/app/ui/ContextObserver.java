package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** A listener that, on each change it is told of, reads the storage access state of a context into a state. */
public final class ContextObserver implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState2 state;

    public ContextObserver(int kind, Context context, MutableState2 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke(Object change) {
        state.setValue(StorageAccess.getAccessState(context));
        return UnitValue.INSTANCE;
    }
}
