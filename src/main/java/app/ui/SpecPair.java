package app.ui;

import app.ui.dx1;
import app.ui.ix1;
import app.ui.rv0;

final class SpecPair extends ix1 {
    public final rv0 leftSpec;
    public final rv0 rightSpec;

    public SpecPair(rv0 leftSpec, rv0 rightSpec) {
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
        if(this.leftSpec != ((SpecPair)object).leftSpec) {
            return false;
        }
        return this.rightSpec == ((SpecPair)object).rightSpec;
    }

    @Override
    public final int hashCode() {
        rv0 left = this.leftSpec;
        int rightHash = 0;
        int leftHash = left == null ? 0 : left.hashCode();
        rv0 right = this.rightSpec;
        if(right != null) {
            rightHash = right.hashCode();
        }
        return leftHash * 0x1F + rightHash;
    }

    @Override
    public final void c(dx1 node) {
        ((NodeImpl)node).left = this.leftSpec;
        ((NodeImpl)node).right = this.rightSpec;
    }
}
