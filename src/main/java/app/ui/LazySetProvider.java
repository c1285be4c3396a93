/*
 * Builds a set of values from a set of providers once, then returns a read-only view of it on
 * every call.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements ValueProvider {

    public volatile Set providers;

    public volatile Set values;

    @Override
    public final Object get() {
        // This is double-checked locking: the volatile values field lets later calls skip the
        // lock. providers is cleared after use, so it must be filled before the first get.
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    Set filled = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (ValueProvider valueProvider : (Set<ValueProvider>) this.providers) {
                            filled.add(valueProvider.get());
                        }
                        this.providers = null;
                    }
                    this.values = filled;
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
