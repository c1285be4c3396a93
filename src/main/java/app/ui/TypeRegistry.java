/*
 * Keeps a map from a class to a concurrent map of handlers. register installs ErrorHandler under
 * the Density key for EventType, creating that inner map the first time it is needed.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeRegistry implements Registrar, Lockable {
    public ArrayDeque pending;
    /**
     * One inner ConcurrentHashMap per class, created lazily by register.
     */
    public final HashMap handlers;

    public TypeRegistry() {
        SentinelKeys sentinelKeys = SentinelKeys.INSTANCE;
        this.handlers = new HashMap();
        this.pending = new ArrayDeque();
    }

    public final void register() {
        ErrorHandler handler = ErrorHandler.INSTANCE;
        Density eventKey = Density.INSTANCE;
        // The lock keeps the check for the inner map and its creation together, so two threads
        // cannot both create it and lose one entry.
        synchronized (this) {
            if (!this.handlers.containsKey(EventType.class)) {
                this.handlers.put(EventType.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.handlers.get(EventType.class)).put(eventKey, handler);
        }
    }
}
