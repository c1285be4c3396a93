package app.ui;

import kotlin.jvm.functions.Function1;

/** A layer block that applies the scope's layer properties to the layer (SwitchedLambda kind 26). */
public final class Placer implements Function1 {
    public final Function1 scope;
    public final int kind;

    public Placer(Function1 scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return scope.invoke(layer);
    }
}
