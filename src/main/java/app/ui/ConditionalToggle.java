package app.ui;

public final class ConditionalToggle extends AbstractLambda implements Function1 {
    public final boolean negate;
    public final ComposableFunction source;

    public ConditionalToggle(ComposableFunction supplier, boolean z) {
        super(1);
        this.negate = z;
        this.source = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        if (!this.negate && ((Boolean) this.source.invoke()).booleanValue()) {
            z = true;
        }
        ((Canvas4) obj).setEnabled(z);
        return UnitValue.INSTANCE;
    }
}
