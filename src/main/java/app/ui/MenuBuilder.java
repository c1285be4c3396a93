package app.ui;

import kotlin.jvm.functions.Function1;

/** Collects the entries that the menu nodes add, and the filters an entry must pass (AppUtils.buildList). */
public final class MenuBuilder {
    public final NodeVector components = new NodeVector(new Object[16]);
    public final NodeVector filters = new NodeVector(new Object[16]);

    public final void addFilter(Function1 filter) {
        filters.add(filter);
    }
}
