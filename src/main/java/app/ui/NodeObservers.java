package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a node's block observing the states it reads; a later change of one calls the node's onDestroy. */
public final class NodeObservers {
    private NodeObservers() {
    }

    public static void observe(ModifierNode node, Function0 block) {
        MutableState2.observeReads(() -> {
            if (node.isAttached() && node instanceof Releasable2) {
                ((Releasable2) node).onDestroy();
            }
            return Unit.INSTANCE;
        }, block);
    }
}
