package app.ui;

public final class SingletonProvider implements ValueSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final LazyValue lazy;

    public SingletonProvider() {
        final ValueCache valueCache = new ValueCache();
        this.lazy = new LazyValue(valueCache);
    }

    @Override
    public final Object get() {
        return (ValueBox) this.lazy.value;
    }
}
