package app.ui;

import kotlin.jvm.functions.Function1;

/** Moves a layer sideways by a state's value in pixels (kind 3: the glass tab bar swaying while it is dragged). */
public final class FieldCallback implements Function1 {
    public final MutableState2 offset;
    public final int kind;

    public FieldCallback(MutableState2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).setTranslationX(((Number) this.offset.getValue()).floatValue());
        return UnitValue.INSTANCE;
    }
}
