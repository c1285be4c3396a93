package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Values read from a saved list (kind 0: a restored pager's page count, the list's third item). */
public final class CapturedFunctions implements Function0 {
    public final int kind;
    public final List list;

    public CapturedFunctions(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        return this.list.get(2);
    }
}
