package app.ui;

public final class LazyState2 implements Factory {
    public final LazyValue lazy;

    public LazyState2(ComposableFunction instance) {
        this.lazy = Preconditions.lazyOf(instance);
    }

    @Override
    public final Object create(CompositeEffect context) {
        return this.lazy.getValue();
    }
}
