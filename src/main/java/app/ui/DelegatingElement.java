package app.ui;

public final class DelegatingElement extends ModifierNodeElement {
    public final AndroidComposeView delegate;

    public DelegatingElement(AndroidComposeView l) {
        this.delegate = l;
    }

    @Override
    public final ModifierNode create() {
        return new DelegatingNode(this.delegate);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        DelegatingNode l = (DelegatingNode) modifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
