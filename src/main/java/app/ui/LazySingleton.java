/*
 * Provider singleton whose get() returns the value field of a LazyValue built around a
 * LazyFactory, cast to LazyResult.
 */
package app.ui;

public final class LazySingleton implements Provider {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final LazyValue lazyValue;

    public LazySingleton() {
        LazyFactory factory = new LazyFactory();
        this.lazyValue = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return (LazyResult) this.lazyValue.value;
    }
}
