package app.ui;

import kotlin.jvm.functions.Function0;

/** A block run for a focus node; kind 6 runs as its focus request is granted, which ends the wait on it. */
public final class FocusNodeBlock implements Function0 {
    public final int kind;
    public final FocusNode node;

    public FocusNodeBlock(int kind, FocusNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            node.requestPending = false;
        }
        return UnitValue.INSTANCE;
    }
}
