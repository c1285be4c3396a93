/*
 * A Kotlin Lazy that may run its initializer on several threads at once but publishes only one
 * result.
 */
package app.ui;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    public volatile Object value;
    public volatile Function0 initializer;

    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");

    @Override
    public final Object getValue() {
        // Fast path: once a value has been stored, it is returned with no locking.
        Object current = this.value;
        UNINITIALIZED_VALUE placeholder = UNINITIALIZED_VALUE.INSTANCE;
        if (current != placeholder) {
            return current;
        }

        Function0 init = this.initializer;
        // A null initializer means another thread has already published, so the method falls
        // through to read the value.
        if (init != null) {
            Object computed = init.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            while (true) {
                // Only the first compare-and-set from the placeholder wins. The winner drops the
                // initializer so it can be garbage-collected.
                if (updater.compareAndSet(this, placeholder, computed)) {
                    this.initializer = null;
                    return computed;
                }
                // If the set failed because another thread published first, this thread's computed
                // value is discarded and the stored one is returned.
                if (updater.get(this) != placeholder) {
                    break;
                }
            }
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Checks the field first, so calling toString never runs the initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
