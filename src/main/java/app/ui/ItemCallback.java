package app.ui;

import kotlin.jvm.functions.Function0;

import com.lk.mhzs.ui.component.ComponentsKt;

/** Dismisses the startup notice: remembers its key for the rest of the session (ComponentsKt.sharedKey) and hides it. */
public final class ItemCallback implements Function0 {
    public final ItemInfo item;
    public final MutableState2 state;

    public ItemCallback(ItemInfo item, MutableState2 state, int unused) {
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ComponentsKt.sharedKey = ComponentsKt.cacheKey(item);
        state.setValue(null);
        return UnitValue.INSTANCE;
    }
}
