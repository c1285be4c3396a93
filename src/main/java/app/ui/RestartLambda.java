package app.ui;

import kotlin.jvm.functions.Function2;

import com.lk.mhzs.ui.component.ComponentsKt;

/** Runs ComponentsKt.ItemContent again when its restart scope is invalidated. */
public final class RestartLambda implements Function2 {
    public final int changed;

    // The second argument is not used.
    public RestartLambda(int changed, int unused) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComponentsKt.ItemContent((TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
