package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A lock with an owner: a resumed waiter clears the owner; complete(owner) releases it. */
public class CompletionHandle {
    public static final AtomicReferenceFieldUpdater<CompletionHandle, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CompletionHandle.class, Object.class, "owner");
    public volatile Object owner;

    /** Releases the lock; with an owner given, only when it holds the lock. */
    public void complete(Object expectedOwner) {
        Object current = this.owner;
        if (expectedOwner != null && current != null && current != expectedOwner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + expectedOwner + " is expected");
        }
        stateUpdater.compareAndSet(this, current, null);
    }
}
