/*
 * Builds the rows of a lazy column: the list's size sets the row count, each row composes a list
 * item labelled with its item's string form, and a click writes that item into the shared selected
 * state.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** A lazy column's content: one clickable text row per item; a click picks the item into the state. */
public final class InputStreamLen implements Function1 {
    public final List items;
    public final MutableState2 selected;

    public InputStreamLen(List items, MutableState2 selected) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ((LazyListScope) scopeArg).items(items.size(), null, null, new ComposableBlock(-1301225340, true, (kotlin.jvm.functions.Function4) (scope, index, composer, changed) -> {
            Object item = items.get((Integer) index);
            // String.valueOf gives the text "null" for a null item instead of throwing.
            ListItems.listItem(null, String.valueOf(item), null, null, null, null, null, null, () -> {
                selected.setValue(item);
                return UnitValue.INSTANCE;
            }, false, false, null, (TaskProvider) composer, 0, 0, 8189);
            return UnitValue.INSTANCE;
        }));
        return UnitValue.INSTANCE;
    }
}
