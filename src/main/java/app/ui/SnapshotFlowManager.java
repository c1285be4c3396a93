package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Hands snapshot changes on to a subscription: observerFor gives the read observer for a subscription,
 * applyPending takes what it recorded, onCleared forgets it, release stops observing. Guarded by lock.
 */
public abstract class SnapshotFlowManager {
    public final Object lock = new Object();
    public final int kind;

    protected SnapshotFlowManager(int kind) {
        this.kind = kind;
    }

    public abstract void onCleared(Subscription subscription);

    public abstract void applyPending();

    public abstract void release();

    public abstract Function1 observerFor(Subscription subscription);
}
