package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** A pointer input node's delegate whose drag handler (LambdaWrapper kind 12) launches its work in the node's scope. */
public final class NodeDelegate {
    public final CoroutineScope scope;

    public NodeDelegate(CoroutineScope scope) {
        this.scope = scope;
    }
}
