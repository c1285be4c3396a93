/*
 * Draws the item at a given index as labelled text. A tap first stores the item's key from the
 * model in the selection state, then runs the item action with the model and the item.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

/** A selectable list item's content (scope, index, composer, changed): a row that selects the item and runs the action on it. */
public final class SelectableItemContent implements Function4 {
    public final List items;
    public final Function2 itemAction;
    public final SelectableListModel model;
    public final MutableState2 selectionState;

    public SelectableItemContent(List items, Function2 itemAction, SelectableListModel model, MutableState2 selectionState) {
        this.items = items;
        this.itemAction = itemAction;
        this.model = model;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must be a Number, and an index outside the list throws from List.get.
        Object item = items.get(((Number) index).intValue());
        // The label is String.valueOf(item), so a null item shows as "null".
        DownloadComposablesKt.LabeledText(String.valueOf(item), null, () -> {
            // The selection is stored before the action runs, and the click returns whatever the
            // action returns.
            selectionState.setValue(model.keyOf(item));
            return itemAction.invoke(model, item);
        }, (TaskProvider) composer, 0);
        return UnitValue.INSTANCE;
    }
}
