/*
 * Holds two Function1 values and turns them into node state: b makes a fresh NodeImpl with both,
 * and c writes them into an existing one. equals and hashCode use both fields.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.dx1;
import app.ui.ix1;

final class SpecPair extends ix1 {
    public final Function1 leftSpec;
    public final Function1 rightSpec;

    public SpecPair(Function1 leftSpec, Function1 rightSpec) {
        this.leftSpec = leftSpec;
        this.rightSpec = rightSpec;
    }

    @Override
    public final dx1 b() {
        NodeImpl node = new NodeImpl();
        node.left = this.leftSpec;
        node.right = this.rightSpec;
        return node;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SpecPair)) {
            return false;
        }
        // Compared by reference, so two distinct function objects with equal behavior still make
        // the pairs unequal.
        if(this.leftSpec != ((SpecPair)object).leftSpec) {
            return false;
        }
        return this.rightSpec == ((SpecPair)object).rightSpec;
    }

    @Override
    public final int hashCode() {
        Function1 left = this.leftSpec;
        int rightHash = 0;
        int leftHash = left == null ? 0 : left.hashCode();
        Function1 right = this.rightSpec;
        if(right != null) {
            rightHash = right.hashCode();
        }
        // Combines the two hashes with a factor of 31: left hash 2 and right hash 5 give 67, and a
        // null side counts as 0.
        return leftHash * 0x1F + rightHash;
    }

    /**
     * Assumes the node is a NodeImpl; any other dx1 throws ClassCastException.
     */
    @Override
    public final void c(dx1 node) {
        ((NodeImpl)node).left = this.leftSpec;
        ((NodeImpl)node).right = this.rightSpec;
    }
}
