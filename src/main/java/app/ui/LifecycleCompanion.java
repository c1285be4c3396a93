/*
 * Factory and helper for lifecycle state: createUnsafe builds a LifecycleRegistry for an owner
 * with a second argument of false, and min picks the lower of two states.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCompanion {
    private LifecycleCompanion() {
    }

    public final LifecycleRegistry createUnsafe(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return new LifecycleRegistry(owner, false);
    }

    public final LifecycleState min$lifecycle_runtime(LifecycleState state1, LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(state1, "state1");
        // A null second state yields state1; otherwise the lower of the two by compareTo is
        // returned, with ties giving state1.
        return (lifecycleState == null || lifecycleState.compareTo(state1) >= 0) ? state1 : lifecycleState;
    }

    public LifecycleCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public LifecycleCompanion(int flags) {
    }
}
