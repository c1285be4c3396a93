package app.ui;

import kotlin.jvm.functions.Function1;

/** Key selector of a selectable list's items (kind 1): the model's key of the item. */
public final class ModelKeySelector implements Function1 {
    public final SelectableListModel model;
    public final int kind;

    public ModelKeySelector(SelectableListModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return model.keyOf(item);
    }
}
