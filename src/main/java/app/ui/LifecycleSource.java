package app.ui;

import kotlin.jvm.functions.Function0;

/** Where a window's recomposer comes from: the lifecycle-aware factory makes a new one for each window. */
public final class LifecycleSource {
    public static final LifecycleSource INSTANCE = new LifecycleSource();

    public Function0 getLifecycleAware() {
        return Recomposer::new;
    }
}
