package app.ui;

public final class StatefulNode extends ModifierNode implements Sensitive {
    public SwitchFunction2 handler;

    @Override
    public final Object defaultValue() {
        return NodeKeys.DEFAULT;
    }
}
