package app.ui;

import kotlin.jvm.functions.Function4;

import java.util.List;

/** A lazy list's item (kind 1): the named item as a row; a click makes it the state's selection. */
public final class ComposableItemsLambda implements Function4 {
    public final List list;
    public final MutableState2 state;
    public final int kind;

    public ComposableItemsLambda(List list, MutableState2 state, int kind) {
        this.list = list;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        NamedItem item = (NamedItem) list.get(((Number) index).intValue());
        DownloadComposablesKt.LabeledText(item.name, "", () -> {
            state.setValue(item);
            return UnitValue.INSTANCE;
        }, (TaskProvider) composer, 0);
        return UnitValue.INSTANCE;
    }
}
