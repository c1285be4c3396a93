package app.ui;

public final class DelegateHolder extends BaseWrapper {
    public DelegateHolder(ParentContext parentContext) {
        super(parentContext);
    }
}
