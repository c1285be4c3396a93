package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/** A list item's content (scope, index, composer, changed): the item as a row that hands it to onItemClick. */
public final class wm implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final int kind;

    public wm(List items, Function1 onItemClick, int kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        DownloadComposablesKt.LabeledText(String.valueOf(item), null, () -> onItemClick.invoke(item), (TaskProvider) composer, 0);
        return UnitValue.INSTANCE;
    }
}
