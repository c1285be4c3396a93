package app.ui;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: an empty layer block. */
public final class jt3 implements Function1 {
    public final int kind;

    public jt3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return UnitValue.INSTANCE;
    }
}
