/*
 * Restart lambda for AppInfoKt.ListContent: it keeps the call's arguments and changed flags, and
 * when invoked with a composer runs ListContent again with them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs AppInfoKt.ListContent (the home tab) again when its restart scope is invalidated. */
public final class ListScreenRestart implements Function2 {
    private final ItemList itemList;
    private final ScreenAction action;
    private final float space;
    private final int changed;
    private final int kind;

    public ListScreenRestart(ItemList itemList, ScreenAction action, float space, int changed, int kind) {
        this.itemList = itemList;
        this.action = action;
        this.space = space;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the saved flags before updateChangedFlags, so the rerun counts as
        // forced, not skippable.
        AppInfoKt.ListContent(itemList, action, space, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
