/*
 * Provider whose shared INSTANCE wraps a ValueCache in a SingletonHolder; get returns the holder's
 * current value cast to ValueBox.
 */
package app.ui;

public final class SingletonProvider implements Provider {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final SingletonHolder lazy;

    public SingletonProvider() {
        final ValueCache valueCache = new ValueCache();
        this.lazy = new SingletonHolder(valueCache);
    }

    @Override
    public final Object get() {
        return (ValueBox) this.lazy.value;
    }
}
