package app.ui;

import kotlin.jvm.functions.Function1;

/** A semantics block (BoxModifiers.semantics); kind 19 marks the node as a traversal group, read as one. */
public final class Pressed implements Function1 {
    public final int kind;

    public Pressed(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set("IsTraversalGroup", Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
