package app.ui;

import java.util.ArrayList;

/** A modifier node that hands parts of its work to other nodes it holds; they share its place in the chain. */
public abstract class DelegatingNode extends ModifierNode {
    public final ArrayList<ModifierNode> delegates = new ArrayList<>();
    /** The last delegate added; each delegate's child is the one added before it. */
    public ModifierNode delegate;

    public final ModifierNode delegate(ModifierNode delegate) {
        delegates.add(delegate);
        delegate.child = this.delegate;
        this.delegate = delegate;
        delegate.node = this;
        delegate.parent = parent;
        delegate.layoutNode = layoutNode;
        delegate.coordinator = coordinator;
        kindSet |= kindsOf(delegate);
        if (updated) {
            delegate.attach();
        }
        return delegate;
    }

    public final void undelegate(ModifierNode delegate) {
        if (delegates.remove(delegate)) {
            delegate.detach();
            this.delegate = null;
            for (ModifierNode node : delegates) {
                node.child = this.delegate;
                this.delegate = node;
            }
        }
    }

    @Override
    public void attach() {
        super.attach();
        for (ModifierNode d : delegates) {
            d.layoutNode = layoutNode;
            d.coordinator = coordinator;
            d.attach();
        }
    }

    @Override
    public void detach() {
        for (ModifierNode d : delegates) {
            d.detach();
        }
        super.detach();
    }
}
