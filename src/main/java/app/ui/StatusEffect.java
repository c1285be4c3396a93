package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/** The home status block's launched effect (scope, continuation): reads the storage access state and the saved count again. */
public final class StatusEffect implements Function2 {
    private final Context context;
    private final MutableState2 statusState;
    private final MutableState2 countState;
    private final int kind;

    public StatusEffect(Context context, MutableState2 statusState, MutableState2 countState, int kind) {
        this.context = context;
        this.statusState = statusState;
        this.countState = countState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        statusState.setValue(StorageAccess.getAccessState(context));
        countState.setValue(AppInfoKt.readSavedCount(context));
        return UnitValue.INSTANCE;
    }
}
