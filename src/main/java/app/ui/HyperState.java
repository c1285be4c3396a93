package app.ui;

import kotlin.jvm.functions.Function1;

/** A semantics block (BoxModifiers.semantics); kind 7 puts the node before its siblings in traversal order. */
public final class HyperState implements Function1 {
    public final int kind;

    public HyperState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set("TraversalIndex", -0.9f);
        return UnitValue.INSTANCE;
    }
}
