package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/** A list item's content (scope, index, composer, changed): the app's own preset as a row whose tap hands its config to onItemClick. */
public final class PresetItemContent implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final int kind;

    public PresetItemContent(List items, Function1 onItemClick, int kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        BeautyPreset preset = (BeautyPreset) items.get(((Number) index).intValue());
        CardDefaults.PresetItem(preset, new TextAction(onItemClick, preset, 0), null, (TaskProvider) composer, 0);
        return UnitValue.INSTANCE;
    }
}
