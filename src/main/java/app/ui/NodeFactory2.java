/*
 * Modifier element that builds a TargetNode from an owner and an optional state. On update, it
 * moves an existing node onto the new owner and state. Equality and hashing cover both fields,
 * with a null state hashing as 0.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class NodeFactory2 extends ModifierNodeElement {
    public final TargetHandler owner;
    public final TargetState state;

    public NodeFactory2(TargetHandler owner, TargetState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final ModifierNode createNode() {
        return new TargetNode(this.owner, this.state);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        TargetNode finger = (TargetNode) node;
        TargetHandler newOwner = this.owner;
        finger.handler = newOwner;
        // The old state is unlinked only if it still points at this node, so a state already
        // linked to another node keeps that link.
        TargetState oldState = finger.state;
        if (oldState.node == finger) {
            oldState.node = null;
        }
        TargetState newState = this.state;
        // A null state gets a fresh TargetState. An equal state keeps the node's current instance,
        // so only an unequal state replaces it.
        if (newState == null) {
            finger.state = new TargetState();
        } else if (!newState.equals(oldState)) {
            finger.state = newState;
        }
        boolean attached = finger.isAttached;
        // Only an attached node relinks. The active state gets this node, its current and the
        // node's pending are cleared, and a new callback and snapshot are installed.
        if (attached) {
            TargetState activeState = finger.state;
            activeState.node = finger;
            activeState.current = null;
            finger.pending = null;
            activeState.callback = new NodeCallback(12, finger);
            activeState.snapshot = finger.computeSnapshot();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeFactory2)) {
            return false;
        }
        NodeFactory2 token = (NodeFactory2) obj;
        if (!Intrinsics.areEqual(token.owner, this.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(token.state, this.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode() * 31;
        TargetState current = this.state;
        int other = current != null ? current.hashCode() : 0;
        return result + other;
    }
}
