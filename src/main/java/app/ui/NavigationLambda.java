/*
 * Holds the arguments of one SharedStatics.installNavigationDispatcher call, so that the composer
 * can rerun that group with them.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts a back handler's group (SharedStatics.installNavigationDispatcher) with the arguments it was called with. */
public final class NavigationLambda implements Function2 {
    private final NavigationEventState state;
    private final boolean enabled;
    private final Function0 onBack;
    private final Function0 onCompleted;
    private final int changed;
    private final int defaults;

    public NavigationLambda(NavigationEventState state, boolean enabled, Function0 onBack, Function0 onCompleted, int changed, int defaults) {
        this.state = state;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onCompleted = onCompleted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Only changed is adjusted: its lowest bit is set before Bitmask.updateChangedFlags, so 4
        // becomes 5. defaults goes through unchanged, and the second argument is ignored.
        SharedStatics.installNavigationDispatcher(state, enabled, onBack, onCompleted, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
