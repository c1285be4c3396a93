package app.ui;

import kotlin.jvm.functions.Function2;

/** A callback that has nothing to do (kind 6: the glass tab bar's press, which its other callbacks already answer). */
public final class ScopeUpdateBlock implements Function2 {
    public final int kind;

    public ScopeUpdateBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object position) {
        return UnitValue.INSTANCE;
    }
}
