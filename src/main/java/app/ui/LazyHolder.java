/*
 * Computes a value once, on first read, with double-checked locking: the volatile field holds a
 * private sentinel until the initializer has run.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value computed once, on first use, by its initializer. */
public final class LazyHolder implements Lazy<Object> {
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // Cleared only after a successful run. If invoke throws, value stays unset and the
                // next read tries again.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
