package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** The key of a lazy list's item at an index: the key selector applied to the item there. */
public final class ListItemKey implements Function1 {
    public final int kind;
    public final Function1 keySelector;
    public final List items;

    public ListItemKey(int kind, Function1 keySelector, List items) {
        this.kind = kind;
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keySelector.invoke(items.get(((Number) index).intValue()));
    }
}
