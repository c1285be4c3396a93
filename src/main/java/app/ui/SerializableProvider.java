/*
 * Lazily asks the delegate once and caches the answer using double-checked locking.
 */
package app.ui;

import java.io.Serializable;

/** Memoizes a serializable provider: asks it once, then keeps answering with that value. */
public final class SerializableProvider implements Provider, Serializable {
    public final Provider delegate;
    /**
     * Both fields are transient, so after deserialization the flag is false and the delegate is
     * asked again. The volatile flag makes a value written before it visible to threads that see
     * it set.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object result = delegate.get();
                    value = result;
                    // If delegate.get throws, the flag stays false and the next call tries again.
                    initialized = true;
                    return result;
                }
            }
        }
        return value;
    }
}
