package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** The content type of a lazy list's item (kind 6: items of one plain type, none given). */
public final class Footer implements Function1 {
    public final int kind;
    public final List list;

    public Footer(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
