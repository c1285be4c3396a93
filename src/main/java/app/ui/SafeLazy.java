package app.ui;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable {
    public volatile Object E;
    public volatile ValueFactory initializer;

    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "E");

    @Override
    public final Object getValue() {
        Object current = this.E;
        Sentinels placeholder = Sentinels.UNINITIALIZED;
        // Once a value is published, it is returned without locking.
        if (current != placeholder) {
            return current;
        }

        ValueFactory init = this.initializer;
        if (init != null) {
            // Several threads may run the factory at once; only the first successful swap is kept.
            Object computed = init.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            while (true) {
                if (updater.compareAndSet(this, placeholder, computed)) {
                    // Clearing the factory lets it be collected after publication.
                    this.initializer = null;
                    return computed;
                }
                // Stop retrying once another thread has published; its value is returned below.
                if (updater.get(this) != placeholder) {
                    break;
                }
            }
        }
        return this.E;
    }

    @Override
    public final String toString() {
        // Does not force initialization.
        return this.E != Sentinels.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
