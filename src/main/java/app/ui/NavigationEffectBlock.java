/*
 * Captures every argument of one call to SharedStatics.navigationEventEffect, so that the composer
 * can call it again as that group's restart block with the same state, flags and callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts a back handler's effect group (SharedStatics.navigationEventEffect) with the arguments it was called with. */
public final class NavigationEffectBlock implements Function2 {
    private final NavigationEventState state;
    private final boolean isForward;
    private final Function0 onStarted;
    private final Function0 onProgressed;
    private final boolean enabled;
    private final Function0 onBack;
    private final Function0 onCompleted;
    private final int changed;
    public final int kind;

    public NavigationEffectBlock(NavigationEventState state, boolean isForward, Function0 onStarted, Function0 onProgressed, boolean enabled, Function0 onBack, Function0 onCompleted, int changed, int kind) {
        this.state = state;
        this.isForward = isForward;
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onCompleted = onCompleted;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The composer arrives as the first argument and the second is ignored. The changed bits
        // get their lowest bit set before Bitmask.updateChangedFlags, so changed 6 is passed on as
        // 7.
        SharedStatics.navigationEventEffect(state, isForward, onStarted, onProgressed, enabled, onBack, onCompleted, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
