/*
 * Publishes the latest back-handler lambdas and enabled flag to a shared NavigationCallback by
 * overwriting its fields when run. Code holding that callback then sees the values from the most
 * recent run.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Runs after each composition of a back handler: hands its current callbacks and enabled flag to its registered callback. */
public final class NavigationEventEffect implements Function0 {
    /**
     * This is the one object shared with the registration, and it is mutated in place; the other
     * fields hold the values of this composition.
     */
    private final NavigationCallback callback;
    private final Function0 onStarted;
    private final Function0 onProgressed;
    private final boolean enabled;
    private final Function0 onBack;
    private final Function0 onCompleted;

    public NavigationEventEffect(NavigationCallback callback, boolean isForward, Function0 onStarted, Function0 onProgressed, boolean enabled, Function0 onBack, Function0 onCompleted, NavigationEventState state) {
        this.callback = callback;
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onCompleted = onCompleted;
    }

    @Override
    public Object invoke() {
        callback.enabled = enabled;
        callback.onStarted = onStarted;
        callback.onProgressed = onProgressed;
        callback.onBack = onBack;
        callback.onCompleted = onCompleted;
        return UnitValue.INSTANCE;
    }
}
