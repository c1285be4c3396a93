package app.ui;

public final class LifecycleCompanion {
    private LifecycleCompanion() {
    }

    public final LifecycleTracker createUnsafe(LifecycleHost owner) {
        Preconditions.checkNotNullParameter(owner, "owner");
        return new LifecycleTracker(owner, false);
    }

    public final LifecycleState min$lifecycle_runtime(LifecycleState state1, LifecycleState lifecycleState) {
        Preconditions.checkNotNullParameter(state1, "state1");
        return (lifecycleState == null || lifecycleState.compareTo(state1) >= 0) ? state1 : lifecycleState;
    }

    public LifecycleCompanion(ConstructorMarker marker) {
    }

    public LifecycleCompanion(int flags) {
    }
}
