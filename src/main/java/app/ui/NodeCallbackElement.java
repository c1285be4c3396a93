/*
 * Modifier element that carries a callback into a CallbackNode. create builds a node that holds
 * the callback. update installs a different callback; if the node already has a holder, it runs
 * the new callback on that holder to get a cursor. The cursor is stored, and invalidateCursor is
 * called, only when it differs from the current one. equals compares callback references, and
 * hashCode uses the callback's hash.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NodeCallbackElement extends ModifierNodeElement {
    public final Function1 callback;

    public NodeCallbackElement(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final ModifierNode create() {
        CallbackNode callbackNode = new CallbackNode(AtomicUpdaterBase.DEFAULT);
        callbackNode.callback = this.callback;
        return callbackNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        CallbackNode callbackNode = (CallbackNode) modifierNode;
        Function1 callback = callbackNode.callback;
        Function1 function1 = this.callback;
        // This is a reference comparison, so a new but equivalent lambda instance still counts as
        // a change and the callback runs again.
        if (callback != function1) {
            callbackNode.callback = function1;
            LayoutHolder layoutHolder = callbackNode.holder;
            // Without a holder, the new callback is only stored and nothing runs it here.
            if (layoutHolder != null) {
                Cursor2 cursor = (Cursor2) function1.invoke(layoutHolder);
                // areEqual treats two nulls as equal, so a callback that returns null while the
                // stored cursor is null causes no invalidation.
                if (!Intrinsics.areEqual(cursor, callbackNode.cursor)) {
                    callbackNode.cursor = cursor;
                    callbackNode.invalidateCursor();
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal references always have equal hashes, so this stays consistent with hashCode.
        return (obj instanceof NodeCallbackElement) && this.callback == ((NodeCallbackElement) obj).callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
