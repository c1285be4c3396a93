package app.ui;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: an empty layer block. */
public final class EmptyLayerBlock implements Function1 {
    public final int kind;

    public EmptyLayerBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return UnitValue.INSTANCE;
    }
}
