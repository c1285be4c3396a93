package app.ui;

public final class ContextHolder2 extends BaseNode implements NodeFeature {
    public final ComposableLambda3 context;

    public ContextHolder2(ComposableLambda3 context) {
        this.context = context;
    }
}
