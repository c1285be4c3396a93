/*
 * Flow manager meant for one subscription at a time. It registers an apply observer when
 * constructed and disposes of it in release. applyPending moves the pending value and snapshot set
 * into the current fields under the lock, while onCleared drops only the pending side. observerFor
 * records the subscription and returns one shared observer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionSnapshotFlowManager extends SnapshotFlowManager {
    public Object pendingValue;
    public Object pendingSnapshot;
    public HashedObjectSet valueList;
    public HashedObjectSet snapshotList;
    public Subscription currentSubscription;
    public final DispatchFunction2 observer = new DispatchFunction2(18, this);
    public final DisposableEffectResult handle;

    public SingleSubscriptionSnapshotFlowManager() {
        super(4);
        LambdaWrapper applyObserver = new LambdaWrapper(25, this);
        this.handle = (DisposableEffectResult) ThreadSnapshot.Companion.registerApplyObserver(applyObserver);
    }

    @Override
    public final void onCleared(Subscription subscription) {
        this.pendingSnapshot = null;
        this.snapshotList = null;
    }

    @Override
    public final void applyPending() {
        synchronized (this.lock) {
            // The sets are swapped, not copied, so the former current set is reused as the next
            // pending set. When nothing is pending, the current set becomes null.
            this.pendingValue = this.pendingSnapshot;
            if (this.snapshotList == null) {
                this.valueList = null;
            } else {
                // A fresh set is created on first use so that the swap leaves a non-null pending
                // set.
                if (this.valueList == null) {
                    HashedObjectSet pool = SlotSets.emptySet;
                    this.valueList = new HashedObjectSet();
                }
                HashedObjectSet old = this.valueList;
                this.valueList = this.snapshotList;
                this.snapshotList = old;
            }
        }
    }

    @Override
    public final void release() {
        // The apply observer is disposed first; the pending fields are then cleared outside the
        // lock and the current fields inside it.
        this.handle.dispose();
        this.pendingSnapshot = null;
        this.snapshotList = null;
        synchronized (this.lock) {
            this.currentSubscription = null;
            this.pendingValue = null;
            this.valueList = null;
        }
    }

    @Override
    public final Function1 observerFor(Subscription subscription) {
        Subscription subscription2 = this.currentSubscription;
        // A different subscription only logs a warning, then replaces the stored one.
        if (subscription2 != null && !subscription2.equals(subscription)) {
            Logs.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.currentSubscription = subscription;
        return this.observer;
    }
}
